// Stand-in for the cache of Icons.Filled.Reply under its renamed name: built once from its path.
package unnamed;

public final class ReplyIconHolder {
    public static Painter replyIcon;

    private ReplyIconHolder() {
    }
}
