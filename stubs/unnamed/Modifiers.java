// The decompiled Java passes a placeholder for a defaulted modifier: the stand-ins read the default mask
// through this one check.
package unnamed;

final class Modifiers {
    private Modifiers() {
    }

    /** The modifier, or Modifier (the empty one) when the mask's bit says it is defaulted or none is given. */
    static androidx.compose.ui.Modifier or(Modifier modifier, int defaults, int bit) {
        return (defaults & bit) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : (androidx.compose.ui.Modifier) modifier;
    }
}
