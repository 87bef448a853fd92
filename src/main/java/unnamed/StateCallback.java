package unnamed;

/** StateSetterLambda under the name the squad sheet builds it by. */
public final class StateCallback extends StateSetterLambda implements Function1 {
    public StateCallback(int kind, MutableStateHolder state) {
        super(kind, state);
    }
}
