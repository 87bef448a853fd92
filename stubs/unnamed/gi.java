// Stand-in for foundation-layout's Arrangement.SpacedAligned (spacedBy) under its obfuscated name gi.
package unnamed;

public class gi extends SpacedArrangement {
    public gi(float space, boolean rtlMirror, bf alignment) {
        super(space, rtlMirror, (Arrangement) alignment);
    }
}
