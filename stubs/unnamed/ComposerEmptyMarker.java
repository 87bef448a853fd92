// Stand-in for Composer.Companion under its renamed name: EMPTY is the runtime's own Composer.Empty,
// the value rememberedValue() returns for a slot not yet remembered.
package unnamed;

public final class ComposerEmptyMarker {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object empty = EMPTY;

    private ComposerEmptyMarker() {
    }
}
