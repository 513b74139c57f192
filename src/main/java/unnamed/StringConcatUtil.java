/*
 * Places the prefix first; for example, value 5 with prefix "x" gives "x5", and a null value is
 * appended as "null".
 */
package unnamed;

public final class StringConcatUtil {
    public static String concatWithPrefix(Object value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }
}
