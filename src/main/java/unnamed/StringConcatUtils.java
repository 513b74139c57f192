/*
 * Joins five strings in order; Java concatenation turns any null argument into the text null.
 */
package unnamed;

public final class StringConcatUtils {

    public static String concat(String str, String str2, String str3, String str4, String str5) {
        return str + str2 + str3 + str4 + str5;
    }
}
