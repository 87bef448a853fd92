// Stand-in for the Icons.Filled.Close getter under the merged name CloseIcons.
package unnamed;

public final class CloseIcons {
    private CloseIcons() {
    }

    public static ImageVector close() {
        return CloseIconKt.getClose();
    }
}
