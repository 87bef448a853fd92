/*
 * Static helpers that turn light status bars or light navigation bars on or off through
 * WindowInsetsController. Each call passes a single appearance flag as the mask, so each helper
 * changes only that bar's flag.
 */
package unnamed;

import android.view.WindowInsetsController;

public abstract class SystemBarAppearance {
    /**
     * Sets the flag by passing it both as the value and as the mask, so only this bit changes and
     * the other appearance bits stay as they are.
     */
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    /**
     * A value of 0 under this mask clears only the light-status-bar bit, and the navigation-bar
     * setting is left alone.
     */
    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Other appearance bits stay unchanged.
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    /**
     * Clears only the light-navigation-bar bit, because 0 is written under a mask that covers just
     * that flag.
     */
    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
