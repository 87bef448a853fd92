// Stand-in for material3's Typography under its renamed name, with the styles the decompiled Java
// reads: cardTitle is titleSmall, bodyText is bodySmall.
package unnamed;

public class ThemeTypography extends androidx.compose.material3.Typography {
    public final TextStyle cardTitle = getTitleSmall();
    public final TextStyle bodyText = getBodySmall();
}
