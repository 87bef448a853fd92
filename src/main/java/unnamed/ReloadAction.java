package unnamed;

/** StateActionLambda under another name (the browser's Reload, kind 19). */
public final class ReloadAction extends StateActionLambda {
    public ReloadAction(int kind, MutableStateHolder state) {
        super(kind, state);
    }
}
