// Stand-in for foundation-layout's composed modifier factories merged under the name ModifierLambda
// (arity 3; kind 13 is the video screens' bar padding, applied through ModifierHelper.applyPadding): the
// host's window has no insets to pad, so the modifier is returned as it is.
package unnamed;

public final class ModifierLambda implements ComposableFunction3 {
    public final int arity;
    public final int kind;

    public ModifierLambda(int arity, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
