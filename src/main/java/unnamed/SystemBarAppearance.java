package unnamed;

import android.view.WindowInsetsController;

public abstract class SystemBarAppearance {
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // The second argument is the mask of bits changed; the first sets them, or 0 clears them.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // 16 is the light navigation-bar bit, 8 the light status-bar bit; other appearance bits
        // stay unchanged.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
