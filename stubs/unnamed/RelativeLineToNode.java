// Stand-in for Compose UI's PathNode.RelativeLineTo under its renamed name.
package unnamed;

public record RelativeLineToNode(float dx, float dy) {
}
