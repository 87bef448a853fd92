// Stand-in for foundation's LazyListScope implementation under its renamed name: the real-named
// LazyListScope stand-in extends it. items(count, key, contentType, itemContent) is the form the
// decompiled Java calls; content types change nothing the stand-in shows.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public abstract class LazyListScopeImpl implements LazyListScope {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        ((androidx.compose.foundation.lazy.LazyListScope) this).items(count, key, itemContent);
    }
}
