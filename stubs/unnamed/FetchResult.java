// Stand-in for Coil's SourceResult: the fetched bytes of an image.
package unnamed;

public final class FetchResult {
    public final ByteSource source;

    public FetchResult(ByteSource source) {
        this.source = source;
    }
}
