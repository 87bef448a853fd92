// Stand-in for Modifier.Companion (the empty modifier) under its renamed name: the same object.
package unnamed;

public interface ModifierCompanion extends ComposeModifier {
    ModifierCompanion INSTANCE = androidx.compose.ui.Modifier.Companion;
    ModifierCompanion instance = INSTANCE;
    ModifierCompanion Default = INSTANCE;
}
