/*
 * Keeps the context and the three thumbnail states. When called with the picked Uri, it passes all
 * of them to the editor's picked-image entry.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import com.ixlerix.app.ui.screens.composer.LinkCardEditorSheetKt;
import kotlin.jvm.internal.Lambda;

/** The link card editor's picker result (kind 0): stores the picked image as the card's thumbnail. */
public final class PickResultLambda extends Lambda<Object> implements ValueAction {
    private final Context context;
    private final MutableStateHolder thumbBytes;
    private final MutableStateHolder thumbMime;
    private final MutableStateHolder removeThumb;
    /**
     * Only 0 is handled.
     */
    public final int kind;

    public PickResultLambda(Context context, MutableStateHolder thumbBytes, MutableStateHolder thumbMime, MutableStateHolder removeThumb, int kind) {
        super(1);
        this.context = context;
        this.thumbBytes = thumbBytes;
        this.thumbMime = thumbMime;
        this.removeThumb = removeThumb;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object uri) {
        // The kind is checked first, so an unhandled kind throws before the argument is cast.
        if (kind != 0) {
            throw new IllegalStateException("PickResultLambda kind " + kind);
        }
        // The argument must be a Uri or null; any other type fails the cast.
        return LinkCardEditorSheetKt.handlePickedImageEntry(context, thumbBytes, thumbMime, removeThumb, (Uri) uri);
    }
}
