package unnamed;

import com.ixlerix.app.model.Squad;
import com.ixlerix.app.ui.screens.squads.SquadsScreenKt;
import com.ixlerix.app.ui.screens.video.ComposableSingletons$YouTubePlayerScreenKt;

import java.util.ArrayList;
import java.util.List;

/** Two-argument function whose behaviour is selected by {@code kind}. */
public final class IconLambdaBody implements ComposableFunction2 {
    /**
     * Not checked at construction: a bad kind surfaces only when invoke runs.
     */
    public final int kind;

    public IconLambdaBody(int kind) {
        this.kind = kind;
    }

    /**
     * No Lambda base here, so no arity is reported. Callers reach this only through
     * ComposableFunction2.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each kind picks an unrelated behaviour; arguments are cast to that kind's types and a
        // mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Cast to Integer, not Number as in the other dispatchers. A changed of any other
                // Number type throws ClassCastException.
                Integer changed = (Integer) obj2;
                return ComposableSingletons$YouTubePlayerScreenKt.renderOpenInYouTubeIcon(composer, changed);
            /* The other kinds are lambdas R8 merged in from elsewhere: the stdlib's CoroutineContext.plus fold (1),
               two list matchers of an unidentified library (2, 3) and SquadsScreen's item key (the rest, which
               SquadsScreen.kt writes inline). Nothing builds them and the names they call are not in the tree,
               so their lines stay here as text, out of the build.
            case 1:
                CoroutineContext context = (CoroutineContext) obj;
                ContextElement element = (ContextElement) obj2;
                // Returned as is when the context holds nothing besides the element's key.
                CoroutineContext result = element;
                // These getClass() calls act as null checks: a null argument throws
                // NullPointerException.
                context.getClass();
                element.getClass();
                // Removing the element's key first means an older element with that key is
                // replaced.
                CoroutineContext remaining = context.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (remaining != empty) {
                    InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        result = new CombinedContext(element, remaining);
                    } else {
                        // A found interceptor is taken out and passed first, with the element and
                        // any rest nested after it.
                        CoroutineContext rest = remaining.minusKey(interceptorKey);
                        if (rest == empty) {
                            result = new CombinedContext(interceptor, element);
                        } else {
                            result = new CombinedContext(interceptor, new CombinedContext(element, rest));
                        }
                    }
                }
                return result;
            case 2:
                MatchScope scope = (MatchScope) obj;
                List list = (List) obj2;
                scope.getClass();
                list.getClass();
                // Cases 2 and 3 differ only in the ListPredicate kind, 0 or 1.
                ArrayList filtered = MatchUtils.collect(Selectors.DEFAULT, list, true);
                filtered.getClass();
                return MatchUtils.findFirst(scope, filtered, new ListPredicate(0, list));
            case 3:
                MatchScope scope2 = (MatchScope) obj;
                List list2 = (List) obj2;
                scope2.getClass();
                list2.getClass();
                ArrayList filtered2 = MatchUtils.collect(Selectors.DEFAULT, list2, true);
                filtered2.getClass();
                MatchedItem match = MatchUtils.findFirst(scope2, filtered2, new ListPredicate(1, list2));
                // No match gives null; otherwise the match is unwrapped.
                if (match != null) {
                    return MatchUtils.unwrap(match);
                }
                return null;
            // Every kind other than 0 to 3 lands here.
            default:
                Integer index = (Integer) obj;
                Squad squad = (Squad) obj2;
                return SquadsScreenKt.squadKey(index, squad);
            */
            default:
                // Every kind other than 0 throws IllegalStateException when invoked.
                throw new IllegalStateException("IconLambdaBody kind " + kind);
        }
    }
}
