// Stand-in for the snapshot mutation policy under the merged name HomeTabDefault, SnapshotPolicy under another name:
// neverEqual is the policy a remembered mutableStateOf(value) takes, the runtime's structural equality.
package unnamed;

public final class HomeTabDefault extends SnapshotPolicy {
    public static final HomeTabDefault neverEqual = new HomeTabDefault();

    private HomeTabDefault() {
        super(structural());
    }
}
