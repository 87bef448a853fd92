package unnamed;

import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's string transforms over a captured string, merged into one class; kind picks the body. */
public final class PrefixLambda extends Lambda<Object> implements ValueAction {
    private final String prefix;
    public final int kind;

    public PrefixLambda(String prefix, int kind) {
        super(1);
        this.prefix = prefix;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 4:
                return TagGroupsSheetKt.prefixTag(prefix, (String) value);
            default:
                throw new IllegalStateException("PrefixLambda kind " + kind);
        }
    }
}
