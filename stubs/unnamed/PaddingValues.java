// Stand-in for foundation-layout's PaddingValues under its renamed name: the real-named PaddingValues extends it.
package unnamed;

public interface PaddingValues {
}
