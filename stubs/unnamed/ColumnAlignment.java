// Stand-in for Compose UI's Alignment.Horizontal under another renamed name: HorizontalAlignment extends it.
package unnamed;

public interface ColumnAlignment {
}
