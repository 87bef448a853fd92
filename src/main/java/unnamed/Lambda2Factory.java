/*
 * Maps kinds 10 to 18 onto nine tag groups sheet composable bodies that capture nothing. Invoke
 * casts the composer and unboxes the change flags once, then calls the matching
 * ComposableSingletons$TagGroupsSheetKt function. Only the kind is stored, so instances with the
 * same kind can be swapped for one another.
 */
package unnamed;

import com.ixlerix.app.ui.screens.composer.ComposableSingletons$TagGroupsSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's fixed composable lambda bodies taking only the composer, merged into one class; kind picks the body. */
public final class Lambda2Factory extends Lambda<Object> implements ComposableFunction2 {
    public final int kind;

    public Lambda2Factory(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 10:
                return ComposableSingletons$TagGroupsSheetKt.tagGroupsTitle$lambda$0(c, flags);
            case 11:
                return ComposableSingletons$TagGroupsSheetKt.nameLabel$lambda$7(c, flags);
            case 12:
                return ComposableSingletons$TagGroupsSheetKt.examplePlaceholder$lambda$8(c, flags);
            case 13:
                return ComposableSingletons$TagGroupsSheetKt.hashtagIcon$lambda$9(c, flags);
            case 14:
                return ComposableSingletons$TagGroupsSheetKt.hashtagsLabel$lambda$10(c, flags);
            case 15:
                return ComposableSingletons$TagGroupsSheetKt.mentionIcon$lambda$11(c, flags);
            case 16:
                return ComposableSingletons$TagGroupsSheetKt.mentionsLabel$lambda$12(c, flags);
            // Kinds 17 and 18 call the functions suffixed $2 and $5, so the suffixes do not follow
            // the order of the kinds.
            case 17:
                return ComposableSingletons$TagGroupsSheetKt.newTagGroupIcon$lambda$2(c, flags);
            case 18:
                return ComposableSingletons$TagGroupsSheetKt.backIcon$lambda$5(c, flags);
            // Kinds below 10 or above 18 throw; for example, kind 19 throws with the message
            // "Lambda2Factory kind 19".
            default:
                throw new IllegalStateException("Lambda2Factory kind " + kind);
        }
    }
}
