// Stand-in for Compose UI's PathNode.MoveTo under its renamed name.
package unnamed;

public record MoveToNode(float x, float y) {
}
