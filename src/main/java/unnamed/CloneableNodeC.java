/*
 * Wraps a Node as a final Copyable whose getDelegate returns the wrapped node and whose clone
 * simply returns copy().
 */
package unnamed;

public final class CloneableNodeC extends NodeWrapper implements Copyable {
    @Override
    public final Node getDelegate() {
        return this.delegate;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CloneableNodeC(Node node) {
        super(node);
    }
}
