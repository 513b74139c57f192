/*
 * Appends ColorValue's text form of the long value, then str, to sb.
 */
package unnamed;

public final class StringAppender {
    public static void appendColor(long j, StringBuilder sb, String str) {
        sb.append((Object) ColorValue.toText(j));
        sb.append(str);
    }
}
