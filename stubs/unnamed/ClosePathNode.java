// Stand-in for Compose UI's PathNode.Close under its renamed name.
package unnamed;

public final class ClosePathNode {
    public static final ClosePathNode INSTANCE = new ClosePathNode();

    private ClosePathNode() {
    }
}
