// Stand-in for kotlin.text's trim under the obfuscated host kk3.
package unnamed;

public final class kk3 {
    private kk3() {
    }

    public static CharSequence q0(String text) {
        return StringUtils.trim(text);
    }
}
