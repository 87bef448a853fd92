// Stand-in for library functions merged under the name ComposableLambdaFactory; each forwards to the real one.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /**
     * The runtime's rememberComposableLambda(key, tracked = true, block): every pass runs the whole tree,
     * so a lambda made anew each pass runs the same block under the same key.
     */
    public static ComposableLambdaImpl create(int key, Object block, Composer composer) {
        return new ComposableLambdaImpl(true, key, block);
    }

    /** The same as create, under its other name. */
    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return create(key, block, composer);
    }

    /** create under the name the browser's lambdas call. */
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        return create(key, block, composer);
    }

    /** Icons.Filled.PersonAdd, a follow notification's badge. */
    public static Painter followIcon() {
        return FilledIconsKt.getPersonAdd(Filled.INSTANCE);
    }
}
