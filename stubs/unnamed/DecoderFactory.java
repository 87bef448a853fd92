// Stand-in for Coil's Decoder.Factory: picks a decoder for a fetched source, or null.
package unnamed;

public interface DecoderFactory {
    Decoder create(FetchResult result, DecodeOptions options);
}
