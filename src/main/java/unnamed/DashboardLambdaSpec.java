/*
 * Maps kinds 16 to 21 onto six dashboard composable bodies that capture nothing. Invoke casts the
 * composer and unboxes the change flags once, then calls the matching accessor of
 * ComposableSingletons$DashboardLayoutKt with both. Only the kind is stored, so two instances with
 * the same kind behave alike.
 */
package unnamed;

import com.ixlerix.app.ui.screens.timeline.ComposableSingletons$DashboardLayoutKt;
import kotlin.jvm.internal.Lambda;

/** The dashboard's composable lambda bodies taking only the composer, merged into one class; kind picks the body. */
public final class DashboardLambdaSpec extends Lambda<Object> implements ComposableFunction2 {
    public final int kind;

    public DashboardLambdaSpec(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 16:
                return ComposableSingletons$DashboardLayoutKt.access$lambda__950402819$lambda$0(c, flags);
            case 17:
                return ComposableSingletons$DashboardLayoutKt.access$lambda__1870611294$lambda$1(c, flags);
            case 18:
                return ComposableSingletons$DashboardLayoutKt.access$lambda_1032287348$lambda$2(c, flags);
            case 19:
                return ComposableSingletons$DashboardLayoutKt.access$lambda__881680154$lambda$3(c, flags);
            case 20:
                // From here on the kind and the accessor suffix run apart: kind 20 calls the
                // accessor ending in $5, and kind 21 calls the one ending in $6.
                return ComposableSingletons$DashboardLayoutKt.access$lambda_468640098$lambda$5(c, flags);
            case 21:
                return ComposableSingletons$DashboardLayoutKt.access$lambda_737724887$lambda$6(c, flags);
            // Kinds below 16 or above 21 throw here, not at construction.
            default:
                throw new IllegalStateException("DashboardLambdaSpec kind " + kind);
        }
    }
}
