// Stand-in for the backing field of Icons.Filled.Timeline, built on first use, under the name TimelineIcons.
package unnamed;

public final class TimelineIcons {
    public static ImageVector timeline;

    private TimelineIcons() {
    }
}
