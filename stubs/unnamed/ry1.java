// Stand-in for activity-compose's ManagedActivityResultLauncher under its obfuscated name ry1: a
// launches the picker with its input.
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

public final class ry1 {
    private final ManagedActivityResultLauncher<String, ?> launcher;

    ry1(ManagedActivityResultLauncher<String, ?> launcher) {
        this.launcher = launcher;
    }

    public void a(String input) {
        launcher.launch(input);
    }
}
