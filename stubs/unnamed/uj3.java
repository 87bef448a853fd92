// Stand-in for the runtime's ProvidableCompositionLocal under its obfuscated name uj3: the locals the
// stand-ins make (CompositionLocalKey) extend it.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public abstract class uj3<T> extends ProvidableCompositionLocal<T> {
    protected uj3(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
