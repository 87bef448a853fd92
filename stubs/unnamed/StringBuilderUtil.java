// Stand-in for Kotlin's StringBuilder append-and-finish helper under the merged name StringBuilderUtil.
package unnamed;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String finish(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }
}
