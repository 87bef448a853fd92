// Stand-in for material3's Typography under the merged name AppTypography, with the style the dashboard
// reads: headerStyle is titleSmall. The renamed Typography extends it.
package unnamed;

public class AppTypography extends MaterialTypography {
    public final TextStyle headerStyle = getTitleSmall();
}
