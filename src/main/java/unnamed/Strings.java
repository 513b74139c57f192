package unnamed;

/**
 * Joins two or three strings.
 */
public final class Strings {
    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Same result as concat, built explicitly with a StringBuilder.
     */
    public static String concatWithBuilder(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * The builder's text with the value and the closing text appended.
     */
    public static String appendAndBuild(StringBuilder sb, String value, String closing) {
        return sb.append(value).append(closing).toString();
    }
}
