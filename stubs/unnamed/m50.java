// Stand-in for ComposeUiNode under its obfuscated name m50: b is its Companion.
package unnamed;

public final class m50 {
    public static final ComposeNodeCompanion b = ComposeNodeCompanion.companion;

    private m50() {
    }
}
