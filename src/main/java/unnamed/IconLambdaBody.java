package unnamed;

/** The YouTube screen's icon lambda under the name its singletons use: DispatchFunction2, whose kind 0 is the Open-in-YouTube icon. */
public final class IconLambdaBody extends DispatchFunction2 {
    public IconLambdaBody(int kind) {
        super(kind);
    }
}
