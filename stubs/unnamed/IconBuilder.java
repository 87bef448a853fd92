// Stand-in for Compose UI's ImageVector.Builder under the merged name IconBuilder: an ImageVectorBuilder
// whose icon is a VectorIcon.
package unnamed;

public final class IconBuilder extends ImageVectorBuilder {
    public IconBuilder(String name, boolean autoMirror) {
        super(name, autoMirror);
    }

    @Override
    public VectorIcon build() {
        return (VectorIcon) super.build();
    }
}
