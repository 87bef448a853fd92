// Stand-in for foundation-layout's Arrangement.SpacedAligned (spacedBy) under another renamed name.
package unnamed;

public class SpacedArrangement extends WeightedSpacing {
    public SpacedArrangement(float space, boolean rtlMirror, Arrangement alignment) {
        super(space, rtlMirror, alignment);
    }
}
