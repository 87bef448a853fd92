package unnamed;

/** ScreenRecomposeLambda under another name (the browser's restart block, kind 4). */
public final class ScopeUpdateLambda extends ScreenRecomposeLambda {
    public ScopeUpdateLambda(String argument, NavController navController, int changed, int kind) {
        super(argument, navController, changed, kind);
    }
}
