package unnamed;

/** WebViewLambda under another name (the video player's lambdas over its player, kinds 2 and 3). */
public final class PlayerLambda extends WebViewLambda {
    public PlayerLambda(Object player, int kind) {
        super(player, kind);
    }
}
