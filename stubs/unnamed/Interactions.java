// Stand-in for foundation's InteractionSource under its renamed name.
package unnamed;

public interface Interactions {
}
