/*
 * Each composer-only body gets one instance type. The constructor stores a kind number, and invoke
 * unboxes the changed flags and hands the composer and flags to the static body that kind selects,
 * returning its result.
 */
package unnamed;

import com.ixlerix.app.ui.screens.composer.ComposableSingletons$GifPickerSheetKt;
import com.ixlerix.app.ui.screens.composer.ComposableSingletons$LinkCardEditorSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's fixed composable lambda bodies taking only the composer, merged into one class; kind picks the body. */
public final class Lambda2Slot extends Lambda<Object> implements ComposableFunction2 {
    /**
     * Handled values are 9, 10 and 13 through 17. Any other value is accepted here and fails only
     * when invoke runs.
     */
    public final int kind;

    public Lambda2Slot(int kind) {
        // Declares arity two for the Kotlin lambda base, matching the composer and changed
        // arguments of invoke.
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The changed bits arrive boxed, so an argument that is not a Number fails with
        // ClassCastException before any body runs.
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 9:
                return ComposableSingletons$GifPickerSheetKt.searchGifsPlaceholder$lambda$0(c, flags);
            case 10:
                return ComposableSingletons$GifPickerSheetKt.gifSearchIcon$lambda$1(c, flags);
            case 13:
                return ComposableSingletons$LinkCardEditorSheetKt.editLinkCardTitle$lambda$0(c, flags);
            case 14:
                return ComposableSingletons$LinkCardEditorSheetKt.cancelButton$lambda$1(c, flags);
            case 15:
                return ComposableSingletons$LinkCardEditorSheetKt.urlLabel$lambda$3(c, flags);
            case 16:
                return ComposableSingletons$LinkCardEditorSheetKt.titleLabel$lambda$4(c, flags);
            case 17:
                return ComposableSingletons$LinkCardEditorSheetKt.descriptionLabel$lambda$5(c, flags);
            default:
                // Reached for kinds such as 11 or 12: kind 11 throws with a message ending in 11.
                throw new IllegalStateException("Lambda2Slot kind " + kind);
        }
    }
}
