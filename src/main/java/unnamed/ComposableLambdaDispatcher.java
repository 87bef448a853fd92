/*
 * Turns an int kind into one of twelve fixed RSS composable bodies that capture nothing. The
 * constructor stores only the kind, and invoke casts the composer, unboxes the change flags once
 * and forwards both to the chosen function. Kinds 6 to 15 go to the RSS screen's bodies, and kinds
 * 16 and 17 go to the timeline settings sheet's bodies. The kind is checked only at invoke time.
 */
package unnamed;

import com.ixlerix.app.ui.screens.rss.ComposableSingletons$RSSScreenKt;
import com.ixlerix.app.ui.screens.rss.ComposableSingletons$RSSTimelineSettingsSheetKt;
import kotlin.jvm.internal.Lambda;

/** The RSS screens' composable lambda bodies taking only the composer, merged into one class; kind picks the body. */
public final class ComposableLambdaDispatcher extends Lambda<Object> implements ComposableFunction2 {
    /**
     * Fixed for the instance's lifetime, so the same object always runs the same body.
     */
    public final int kind;

    public ComposableLambdaDispatcher(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // A changed argument that is not a Number fails here with ClassCastException, before any
        // kind is checked.
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 6:
                return ComposableSingletons$RSSScreenKt.rssTitleContent(c, flags);
            case 7:
                return ComposableSingletons$RSSScreenKt.addRssFeedContent(c, flags);
            case 8:
                return ComposableSingletons$RSSScreenKt.feedUrlLabelContent(c, flags);
            case 9:
                return ComposableSingletons$RSSScreenKt.urlPlaceholderContent(c, flags);
            case 10:
                return ComposableSingletons$RSSScreenKt.backIconContent(c, flags);
            case 11:
                return ComposableSingletons$RSSScreenKt.refreshAllFeedsContent(c, flags);
            case 12:
                return ComposableSingletons$RSSScreenKt.addFeedIconContent(c, flags);
            case 13:
                return ComposableSingletons$RSSScreenKt.timelineSettingsIconContent(c, flags);
            case 14:
                return ComposableSingletons$RSSScreenKt.searchIconContent(c, flags);
            case 15:
                return ComposableSingletons$RSSScreenKt.settingsIconContent(c, flags);
            case 16:
                return ComposableSingletons$RSSTimelineSettingsSheetKt.closeIconContent(c, flags);
            case 17:
                return ComposableSingletons$RSSTimelineSettingsSheetKt.emptyFeedsMessageContent(c, flags);
            // For example, kind 5 or kind 18 reaches this branch; kind 18 throws with the message
            // "ComposableLambdaDispatcher kind 18".
            default:
                throw new IllegalStateException("ComposableLambdaDispatcher kind " + kind);
        }
    }
}
