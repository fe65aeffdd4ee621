package android.support.v4.media;

/**
 * Stand-in for the string helpers that the obfuscated auth code calls: they build error messages.
 */
public abstract class a_2 {
    /** prefix + value, e.g. h("Index < 0: ", -1) = "Index < 0: -1". */
    public static String h(String prefix, int value) {
        return prefix + value;
    }

    /** prefix + first + separator + second, e.g. e(5, 4, "Index > length: ", ", ") = "Index > length: 5, 4". */
    public static String e(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
