// Stand-in for material3's Typography under its renamed name, with the styles the decompiled Java
// reads as fields.
package unnamed;

public class Typography extends AppTypography {
    public final TextStyle labelSmall = getLabelSmall();
}
