// Stand-in for the runtime's static ProvidableCompositionLocal (what staticCompositionLocalOf makes)
// under its renamed name: a local whose value is given as is. The material3 stand-in's locals are
// built with it, so the Kotlin and the decompiled Java read one and the same local.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;

public class CompositionLocalKey<T> extends ProvidableCompositionLocal<T> {
    public CompositionLocalKey(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public ProvidedValue<T> defaultProvidedValue$runtime(T value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }
}
