// Stand-in for Coil's ImageDecoderDecoder.Factory (animated images through ImageDecoder, API 28 and
// up): ImageDecoder reads every format it is given.
package unnamed;

public final class AnimatedDecoderFactory implements DecoderFactory {
    @Override
    public Decoder create(FetchResult result, DecodeOptions options) {
        // Never returns null, unlike Coil's factory, which gives null for a source it cannot
        // decode.
        return new SignatureDecoder(result.source, options);
    }
}
