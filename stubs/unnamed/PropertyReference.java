// Stand-in for kotlin.jvm.internal.PropertyReference1Impl: the reference to a delegated property.
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public class PropertyReference extends PropertyReference1Impl {
    public PropertyReference(Class<?> owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
