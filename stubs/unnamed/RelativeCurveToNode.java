// Stand-in for Compose UI's PathNode.RelativeCurveTo under its renamed name.
package unnamed;

public record RelativeCurveToNode(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
}
