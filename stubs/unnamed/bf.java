// Stand-in for the alignment object of Arrangement.spacedBy under the obfuscated name bf: t is the
// same object as Arrangement.spacingAlignment.
package unnamed;

public interface bf {
    bf t = Arrangement.spacingAlignment;
}
