// Stand-in for kotlin.Unit under its obfuscated name ry3: a is the one value the bodies return.
package unnamed;

public final class ry3 {
    public static final ry3 a = new ry3();

    private ry3() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
