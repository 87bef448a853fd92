/*
 * Represents a font weight as an integer from 1 to 1000 and checks that range in the constructor.
 * The static block creates the nine standard weights 100 to 900 and exposes four of them as
 * constants. Equality, hashing and ordering all use the numeric weight alone, so separately built
 * instances with the same weight behave as one value.
 */
package unnamed;

public final class FontWeight implements Comparable {

    public static final FontWeight W600;

    public static final FontWeight Normal;

    public static final FontWeight Medium;

    /** Same instance as {@link #W600}. */
    public static final FontWeight SemiBold;

    /**
     * Always within 1..1000, because the constructor fails for any other value.
     */
    public final int weight;

    static {
        // Slot n holds weight (n + 1) * 100, so index 3 is 400 and index 8 is 900.
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        weights[2] = new FontWeight(300);
        FontWeight fontWeight4 = new FontWeight(400);
        FontWeight fontWeight5 = new FontWeight(500);
        W600 = new FontWeight(600);
        FontWeight fontWeight7 = new FontWeight(700);
        FontWeight fontWeight8 = new FontWeight(800);
        FontWeight fontWeight9 = new FontWeight(900);
        Normal = fontWeight4;
        Medium = fontWeight5;
        // SemiBold is an alias, so SemiBold == W600 holds by reference, not only by equals.
        SemiBold = W600;
        weights[3] = Normal;
        weights[4] = Medium;
        weights[5] = SemiBold;
        weights[6] = fontWeight7;
        weights[7] = fontWeight8;
        weights[8] = fontWeight9;
        ListFactory.listOf(weights);
    }

    public FontWeight(int i) {
        this.weight = i;
        // The bounds are inclusive: 1 and 1000 pass, while 0 and 1001 fall through to the failure
        // call.
        if (1 <= i && i < 1001) {
            return;
        }
        Failures.illegalArgument(StringConcat.withInt(i, "Font weight can be in range [1, 1000]. Current value: "));
        throw null;
    }

    @Override
    public final int compareTo(Object other) {
        FontWeight fontWeight = (FontWeight) other;
        // Orders by numeric weight, so Normal (400) compared with the 700 weight gives a negative
        // result.
        return NumberCompare.compare(this.weight, fontWeight.weight);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FontWeight) && this.weight == ((FontWeight) obj).weight;
    }

    @Override
    public final int hashCode() {
        // Returning the weight keeps hashCode consistent with equals, since equal instances share
        // the same weight.
        return this.weight;
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.finish(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
