// Stand-in for Compose UI's vector PathBuilder under the merged name PathNodeBuilder: a PathBuilder
// under another name.
package unnamed;

public final class PathNodeBuilder extends PathBuilder {
    public PathNodeBuilder(int defaults) {
        super(defaults);
    }
}
