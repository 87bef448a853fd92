// Stand-in for Coil's CrossfadeTransition.Factory: a crossfade of the given length.
package unnamed;

public final class TransitionFactory {
    public final int durationMillis;

    public TransitionFactory(int durationMillis) {
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
        this.durationMillis = durationMillis;
    }
}
