// Stand-in for the alignment object of Arrangement.spacedBy under the merged name ArrangementAligners:
// the same object as Arrangement.spacingAlignment.
package unnamed;

public final class ArrangementAligners {
    public static final Arrangement start = Arrangement.spacingAlignment;

    private ArrangementAligners() {
    }
}
