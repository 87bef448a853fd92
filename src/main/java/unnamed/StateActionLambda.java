/*
 * Runs a no-argument click against one MutableStateHolder. The instance keeps the holder and kind.
 * invoke passes the holder to the TagGroupsSheetKt or WebViewScreenKt function that kind selects
 * and returns its Unit.
 */
package unnamed;

import com.ixlerix.app.ui.screens.browser.WebViewScreenKt;
import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The app's clicks on one state, merged into one class; kind picks the body. */
public final class StateActionLambda extends Lambda<Unit> implements ActionLambda {
    public final int kind;
    private final MutableStateHolder state;

    public StateActionLambda(int kind, MutableStateHolder state) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        // Kinds 12 to 16 go to the tag groups sheet and 19 goes to the web view. Kinds 17 and 18
        // are not handled and throw like any unlisted value.
        switch (kind) {
            case 12:
                return TagGroupsSheetKt.selectHashtags(state);
            case 13:
                return TagGroupsSheetKt.selectMentions(state);
            case 14:
                return TagGroupsSheetKt.cancelEdit(state);
            case 15:
                return TagGroupsSheetKt.dismissCreate(state);
            case 16:
                return TagGroupsSheetKt.showCreate(state);
            case 19:
                return WebViewScreenKt.reload(state);
            default:
                throw new IllegalStateException("StateActionLambda kind " + kind);
        }
    }
}
