// Stand-in for library functions merged under the name NavigationBarHost; each forwards to the real one.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NavigationBarHost {
    private NavigationBarHost() {
    }

    /** kotlin.collections.toList: a read-only copy. */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** Icons.Filled.AlternateEmail, the mention icon. */
    public static IconImage mentionIcon() {
        return MentionIcons.mentionIcon();
    }
}
