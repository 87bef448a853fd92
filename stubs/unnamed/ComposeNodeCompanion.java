// Stand-in for ComposeUiNode.Companion under its renamed name (the decompiled Java only null-checks it).
package unnamed;

public final class ComposeNodeCompanion {
    public static final ComposeNodeCompanion companion = new ComposeNodeCompanion();
    public static final ComposeNodeCompanion instance = companion;

    private ComposeNodeCompanion() {
    }
}
