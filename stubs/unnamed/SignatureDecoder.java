// Stand-in for Coil's GifDecoder (animated GIFs below API 28): it keeps the source it will decode.
package unnamed;

public final class SignatureDecoder implements Decoder {
    public final ByteSource source;
    public final DecodeOptions options;

    public SignatureDecoder(ByteSource source, DecodeOptions options) {
        this.source = source;
        this.options = options;
    }
}
