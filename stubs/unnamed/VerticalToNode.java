// Stand-in for Compose UI's PathNode.VerticalTo under its renamed name.
package unnamed;

public record VerticalToNode(float y) {
}
