// Stand-in for kotlin.Pair under its renamed name, with the fields the decompiled Java reads.
package unnamed;

public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
