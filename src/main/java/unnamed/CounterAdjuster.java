package unnamed;

/** Increments or decrements a counter on its target; {@code kind} selects the target type. */
public final class CounterAdjuster {

  /** The object whose counter is adjusted. */
  public final Object target;

  public final int kind;

  /** Increments the counter of this target. */
  public final void increment() {
    // Kind 0 needs a ComposerImpl target, any other kind a CounterHolder; otherwise the cast
    // throws ClassCastException.
    switch (kind) {
      case 0:
        ((ComposerImpl) target).counter++;
        break;
      default:
        ((CounterHolder) target).counter++;
        break;
    }
  }

  /** Decrements the counter of this target. */
  public final void decrement() {
    // No lower bound is kept; the counter can go negative.
    switch (kind) {
      case 0:
        ((ComposerImpl) target).counter--;
        break;
      default:
        ((CounterHolder) target).counter--;
        break;
    }
  }

  public CounterAdjuster(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
