// Stand-in for the scope object that Composer.endRestartGroup() returns (the runtime's
// ScopeUpdateScope). The decompiled Java assigns its restart lambda to a public field; every pass
// runs the whole tree from the root, so the lambda is kept and never needed.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ScopeUpdateRecord implements ScopeUpdateScope {
    public Function2 updateBlock;
    public Function2 block;

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> update) {
        block = update;
    }
}
