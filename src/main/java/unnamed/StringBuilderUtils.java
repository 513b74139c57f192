/*
 * Appends a float and then a char to the caller's builder, changing it, and returns the builder's
 * whole content as a string.
 */
package unnamed;

public final class StringBuilderUtils {
    public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }
}
