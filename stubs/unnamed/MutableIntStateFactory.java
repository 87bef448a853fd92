// Stand-in for the runtime's mutableIntStateOf under the merged name MutableIntStateFactory: the real
// state, read and written through the renamed type.
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;

public final class MutableIntStateFactory {
    private MutableIntStateFactory() {
    }

    public static MutableIntStateHolder mutableIntStateOf(int value) {
        androidx.compose.runtime.MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(value);
        return new MutableIntState() {
            @Override
            public int getIntValue() {
                return state.getIntValue();
            }

            @Override
            public void setIntValue(int value) {
                state.setIntValue(value);
            }
        };
    }
}
