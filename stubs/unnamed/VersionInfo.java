// Stand-in for security-crypto's version constant (read and unused by its caller).
package unnamed;

public final class VersionInfo {
    public static final int CURRENT = 1;

    private VersionInfo() {
    }
}
