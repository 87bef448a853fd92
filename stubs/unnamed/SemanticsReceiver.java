// Stand-in for SemanticsPropertyReceiver under its renamed name: the real-named one implements it.
package unnamed;

public interface SemanticsReceiver {
}
