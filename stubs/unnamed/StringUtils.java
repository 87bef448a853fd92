// Stand-in for the Kotlin string helpers merged under the name StringUtils.
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
