// Stand-in for kotlin.reflect.KProperty, the property handed to a delegate.
package unnamed;

import kotlin.reflect.KProperty;

@SuppressWarnings("rawtypes")
public interface DelegatedProperty extends KProperty {
}
