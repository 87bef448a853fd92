// Stand-in for kotlin.Pair under another renamed name: a colour choice of the squad sheet, its hex and its label.
package unnamed;

public final class ColorChoice extends Pair {
    public ColorChoice(Object first, Object second) {
        super(first, second);
    }
}
