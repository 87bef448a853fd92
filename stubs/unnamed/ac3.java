// Stand-in for foundation-layout's Spacer under the obfuscated host ac3.
package unnamed;

public final class ac3 {
    private ac3() {
    }

    public static void a(q50 composer, Modifier modifier) {
        ScopeSpacer.spacer(composer, modifier);
    }
}
