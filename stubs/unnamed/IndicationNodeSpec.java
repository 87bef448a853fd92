// Stand-in for foundation's IndicationNodeFactory under its renamed name.
package unnamed;

public interface IndicationNodeSpec extends IndicationSpec {
}
