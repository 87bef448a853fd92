// Stand-in for foundation-layout's PaddingValues under its renamed name: the real-named one implements it.
package unnamed;

public interface ContentPadding {
}
