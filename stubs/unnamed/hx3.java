// Stand-in for material3's Typography under its obfuscated name hx3, with the style the decompiled Java
// reads as a field: l is bodySmall. The renamed Typography stand-ins extend it.
package unnamed;

public class hx3 extends androidx.compose.material3.Typography {
    public final xr3 l = (xr3) getBodySmall();
}
