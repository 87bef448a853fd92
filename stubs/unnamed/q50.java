// Stand-in for the Composer interface under its obfuscated name q50: unnamed.ComposerImpl implements it.
package unnamed;

public interface q50 extends Composer {
}
