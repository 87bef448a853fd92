// Stand-in for foundation's CornerBasedShape under its obfuscated name w23.
package unnamed;

public interface w23 extends androidx.compose.ui.graphics.Shape {
}
