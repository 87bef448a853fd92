// Stand-in for androidx.compose.runtime.State under its obfuscated name fj3.
package unnamed;

public interface fj3<T> extends State<T> {
}
