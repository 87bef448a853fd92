// Stand-in for Tink's FIPS switch.
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class RegistrationState {
    private RegistrationState() {
    }

    /** Whether only FIPS primitives may be registered. */
    public static boolean isRestricted() {
        return TinkFipsUtil.useOnlyFips();
    }
}
