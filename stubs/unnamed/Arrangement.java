// Stand-in for foundation-layout's Arrangement members merged under the name Arrangement. Its instance
// spacingAlignment is the alignment that Arrangement.spacedBy(space) gives its SpacedAligned.
package unnamed;

public final class Arrangement {
    public static final Arrangement spacingAlignment = new Arrangement();

    private Arrangement() {
    }
}
