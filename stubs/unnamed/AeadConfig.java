// Stand-in for Tink's AES-SIV key-manager class, used only as a class token.
package unnamed;

public final class AeadConfig {
    private AeadConfig() {
    }
}
