// Stand-in for foundation's composed clickable factory under its renamed name: Modifier.clickable with
// its label, enabled state and action.
package unnamed;

import androidx.compose.foundation.ClickableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ClickableModifierFactory extends Lambda<Object> implements ComposableFunction3 {
    private final String label;
    private final boolean enabled;
    private final ActionLambda action;

    public ClickableModifierFactory(String label, boolean enabled, ActionLambda action) {
        super(3);
        this.label = label;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ClickableKt.clickable(androidx.compose.ui.Modifier.Companion, enabled, label, (Function0) action);
    }
}
