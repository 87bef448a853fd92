package unnamed;

/**
 * Holds no state, which is why equals and hashCode treat every instance alike.
 */
public final class GifDecoderFactory implements DecoderFactory {
    /** Returns a decoder only when the source starts with one of the known signatures. */
    @Override
    public final Decoder create(FetchResult result, DecodeOptions options) {
        // Signatures are matched at offset 0; the decoder gets result.source, not this opened
        // source.
        ByteSource source = result.source.openSource();
        // Both signatures are checked from offset 0 of the same opened source. Either match
        // selects this decoder.
        if (source.rangeEquals(0L, FormatSignatures.PRIMARY) || source.rangeEquals(0L, FormatSignatures.SECONDARY)) {
            return new SignatureDecoder(result.source, options);
        }
        // null means this factory offers no decoder for the source.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances are equal; the hash comes from the class, matching equals.
        return obj instanceof GifDecoderFactory;
    }

    @Override
    public final int hashCode() {
        // Every instance yields the same hash, as equals requires when all instances are equal.
        return GifDecoderFactory.class.hashCode();
    }
}
