// Stand-in for foundation-layout's Spacer under the merged name ScopeSpacer: forwards to SpacerKt.
package unnamed;

public final class ScopeSpacer {
    private ScopeSpacer() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.spacer(composer, modifier);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacer(composer, modifier);
    }
}
