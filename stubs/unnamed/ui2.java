// Stand-in for material3's ButtonDefaults object under its obfuscated name ui2.
package unnamed;

public interface ui2 {
}
