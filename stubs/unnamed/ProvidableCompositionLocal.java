// Stand-in for the runtime's ProvidableCompositionLocal under its renamed name: CompositionLocalKey
// extends it, so the material3 stand-in's locals are of this type too.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ProvidableCompositionLocal<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> {
    protected ProvidableCompositionLocal(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
