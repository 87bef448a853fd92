// Stand-in for activity-compose's ManagedActivityResultLauncher under the name ResultLauncher, a
// wrapper over it: launch launches the picker with its input.
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

public final class ResultLauncher {
    private final ManagedActivityResultLauncher<String, ?> launcher;

    ResultLauncher(ManagedActivityResultLauncher<String, ?> launcher) {
        this.launcher = launcher;
    }

    public void launch(String input) {
        launcher.launch(input);
    }
}
