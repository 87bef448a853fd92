// Stand-in for the Kotlin string helpers merged under the name StringConcat.
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return StringUtils.concat(first, second);
    }

    /** prefix followed by value. */
    public static String withInt(int value, String prefix) {
        return prefix + value;
    }
}
