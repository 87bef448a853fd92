// Stand-in for foundation's MutableInteractionSource under its renamed name (presses and hovers are
// drawn only, so it records none).
package unnamed;

public class MutableInteractions implements Interactions {
}
