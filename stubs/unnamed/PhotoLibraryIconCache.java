// Stand-in for Icons.Filled.PhotoLibrary once built, under the name PhotoLibraryIconCache (icon).
package unnamed;

public final class PhotoLibraryIconCache {
    public static ImageVector icon;

    private PhotoLibraryIconCache() {
    }
}
