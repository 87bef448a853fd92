/*
 * Context element whose key is always HomeTabDefault.KEY and which carries a float fraction.
 */
package unnamed;

public interface FractionalKey extends ContextElement {
    @Override
    default ContextKey getKey() {
        return HomeTabDefault.KEY;
    }

    float getFraction();
}
