// Stand-in for material3's Typography under the name MaterialTypography, with the style the decompiled Java
// reads as a field: bodySmall. The renamed Typography stand-ins extend it.
package unnamed;

public class MaterialTypography extends androidx.compose.material3.Typography {
    public final TextStyle bodySmall = (TextStyle) getBodySmall();
}
