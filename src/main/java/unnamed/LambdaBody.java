package unnamed;

/** LambdaBodyDispatch under another name (the player screens' back icons, kinds 26 and 29). */
public final class LambdaBody extends LambdaBodyDispatch {
    public LambdaBody(int kind) {
        super(kind);
    }
}
