// Stand-in for Compose UI's MeasurePolicy under its renamed name: what a layout node keeps of its
// layout (nothing is measured).
package unnamed;

public interface MeasurePolicy {
}
