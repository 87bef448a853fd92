// Stand-in for library members merged under the name ActionIcons: the Icons.Filled.Refresh getter, the
// same as UpdateChangedFlags.refresh.
package unnamed;

public final class ActionIcons {
    private ActionIcons() {
    }

    public static Painter reloadIcon() {
        return UpdateChangedFlags.refresh();
    }
}
