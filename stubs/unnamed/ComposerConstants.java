// Stand-in for Composer.Empty (the "not yet remembered" sentinel) under the merged name ComposerConstants: the same object.
package unnamed;

public final class ComposerConstants {
    public static final Object empty = ComposerEmptyMarker.EMPTY;

    private ComposerConstants() {
    }
}
