// Stand-in for Arrangement.Horizontal under its renamed name: the real-named one extends it.
package unnamed;

public interface HorizontalArrangement {
}
