// Stand-in for the Tink configuration that registers the deterministic-AEAD primitive wrapper.
package unnamed;

public final class ConfigHolder {
    public static final ConfigHolder DEFAULT = new ConfigHolder();

    private ConfigHolder() {
    }
}
