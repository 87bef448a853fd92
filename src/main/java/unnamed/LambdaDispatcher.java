package unnamed;

/** LambdaBodyDispatch under another name (the browser's icons, kinds 27 and 28). */
public final class LambdaDispatcher extends LambdaBodyDispatch {
    public LambdaDispatcher(int kind) {
        super(kind);
    }
}
