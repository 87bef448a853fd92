// Stand-in for Compose UI's Shape under its renamed name OutlineShape: every real-named Shape is one.
package unnamed;

public interface OutlineShape {
}
