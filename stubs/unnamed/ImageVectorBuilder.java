// Stand-in for Compose UI's ImageVector.Builder under its renamed name ImageVectorBuilder (PainterBuilder
// is the other): forwards to PainterBuilder.
package unnamed;

import java.util.List;

public class ImageVectorBuilder {
    private final PainterBuilder builder;

    public ImageVectorBuilder(String name, boolean autoMirror) {
        builder = new PainterBuilder(name, autoMirror);
    }

    public static void addPath(ImageVectorBuilder builder, List<?> pathNodes, SolidColor fill) {
        PainterBuilder.addPath(builder.builder, pathNodes, fill);
    }

    public ImageVector build() {
        return (ImageVector) builder.build();
    }
}
