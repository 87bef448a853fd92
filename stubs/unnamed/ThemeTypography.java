// Stand-in for material3's Typography under its renamed name, with the styles the decompiled Java
// reads: cardTitle is titleSmall, bodyText is bodySmall, and the others by their names.
package unnamed;

public class ThemeTypography extends Typography {
    public final TextStyle cardTitle = getTitleSmall();
    public final TextStyle bodyText = getBodySmall();
    public final TextStyle bodySmall = getBodySmall();
    public final TextStyle bodyMedium = getBodyMedium();
    /** bodyMedium, as the RSS timeline sheet's empty text reads it. */
    public final TextStyle bodyStyle = getBodyMedium();
    public final TextStyle labelMedium = getLabelMedium();
    public final TextStyle titleMedium = getTitleMedium();
    /** The browser's one-line title: titleLarge, a top app bar's title style. */
    public final TextStyle appBarTitle = getTitleLarge();
    public final TextStyle bodyLarge = getBodyLarge();
    public final TextStyle titleLarge = getTitleLarge();
    public final TextStyle labelLarge = getLabelLarge();
}
