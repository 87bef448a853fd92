// Stand-in for the alignment object of Arrangement.spacedBy under another renamed name: Top is the one a
// column's spacedBy gives its SpacedAligned.
package unnamed;

public final class VerticalArrangement extends Arrangement {
    public static final VerticalArrangement Top = new VerticalArrangement();

    private VerticalArrangement() {
    }
}
