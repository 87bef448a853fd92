// Stand-in for Coil's Decoder: the thing a factory hands back for a source it can decode.
package unnamed;

public interface Decoder {
}
