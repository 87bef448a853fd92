// Stand-in for foundation's Indication under its renamed name (drawn only; DEFAULT is LocalIndication's default).
package unnamed;

public interface IndicationSpec {
    IndicationSpec DEFAULT = new IndicationSpec() {
        @Override
        public String toString() {
            return "DefaultIndication";
        }
    };
}
