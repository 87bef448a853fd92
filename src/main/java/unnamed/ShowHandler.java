/*
 * Single-argument function whose behaviour depends on kind. Kind 0 runs the host's action and
 * returns Unit. Any other kind shows the host and returns a DisposableResult that wraps it.
 */
package unnamed;

public final class ShowHandler extends Lambda implements Function1 {
    public final int kind;
    public final DialogHost host;

    public ShowHandler(DialogHost host, int i) {
        // Declares an arity of one, which matches Function1.
        super(1);
        this.kind = i;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ActionScope actionScope = (ActionScope) obj;
                // Throws NullPointerException when host.config is null, before the action runs.
                this.host.config.getClass();
                this.host.action.invoke();
                return Unit.INSTANCE;
            default:
                EffectScope effectScope = (EffectScope) obj;
                this.host.show();
                return new DisposableResult(8, this.host);
        }
    }
}
