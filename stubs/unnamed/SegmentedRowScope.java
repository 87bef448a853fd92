// Stand-in for material3's SingleChoiceSegmentedButtonRowScope under its renamed name: the real-named one extends it.
package unnamed;

public interface SegmentedRowScope {
}
