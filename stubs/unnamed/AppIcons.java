// Stand-in for library members merged under the name AppIcons: the Icons.AutoMirrored.Filled.ArrowBack
// getter, the same as ArrowIcons.arrowBackIcon.
package unnamed;

public final class AppIcons {
    private AppIcons() {
    }

    public static IconImage backArrow() {
        return ArrowIcons.arrowBackIcon();
    }
}
