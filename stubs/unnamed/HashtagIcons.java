// Stand-in for the Icons.Filled.Tag getter under the merged name HashtagIcons.
package unnamed;

public final class HashtagIcons {
    private HashtagIcons() {
    }

    public static IconImage hashtagIcon() {
        return IconFactory.tagIcon();
    }
}
