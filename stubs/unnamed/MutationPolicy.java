// Stand-in for the runtime's structuralEqualityPolicy under the merged name MutationPolicy: the same policy as v81.G.
package unnamed;

public final class MutationPolicy extends v81 {
    public static final MutationPolicy structural = new MutationPolicy();

    private MutationPolicy() {
        super(structural());
    }
}
