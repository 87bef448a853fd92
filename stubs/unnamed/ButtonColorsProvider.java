// Stand-in for material3's ButtonDefaults object under its renamed name (the decompiled Java only
// holds it; ButtonColorDefaults makes the colours).
package unnamed;

public class ButtonColorsProvider {
    ButtonColorsProvider() {
    }
}
