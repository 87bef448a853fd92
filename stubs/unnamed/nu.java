// Stand-in for Compose UI's ContentScale under its obfuscated name nu: the real-named one implements it.
package unnamed;

public interface nu {
}
