// Stand-in for Compose UI's DialogProperties under its renamed name, built from a flags int (the
// window's properties are accepted, as the Dialog stand-in does).
package unnamed;

public class DialogProperties extends androidx.compose.ui.window.DialogProperties {
    public final int flags;

    public DialogProperties(int flags) {
        this.flags = flags;
    }
}
