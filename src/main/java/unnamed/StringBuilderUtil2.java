/*
 * Appends n after s, so concat(8, 7, "id") returns "id7"; capacity only presizes the builder.
 */
package unnamed;

public final class StringBuilderUtil2
{
    public static String concat(final int capacity, final int n, final String s) {
        final StringBuilder sb = new StringBuilder(capacity);
        sb.append(s);
        sb.append(n);
        return sb.toString();
    }
}
