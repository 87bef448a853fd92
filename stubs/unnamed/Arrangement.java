// Stand-in for foundation-layout's Arrangement members merged under the name Arrangement. Its instance
// spacingAlignment is the alignment that Arrangement.spacedBy(space) gives its SpacedAligned; start is
// Arrangement.Start.
package unnamed;

public class Arrangement {
    public static final Arrangement spacingAlignment = new Arrangement();
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal start =
            androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

    Arrangement() {
    }
}
