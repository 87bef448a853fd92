// Stand-in for Compose UI's PathNode.RelativeVerticalTo under its renamed name.
package unnamed;

public record RelativeVerticalToNode(float dy) {
}
