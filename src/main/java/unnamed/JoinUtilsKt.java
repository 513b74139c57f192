/*
 * Joins a list into one string and throws any Throwable unchanged, without wrapping checked
 * exceptions.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class JoinUtilsKt {
    public static String joinToString(List list, String str, Function1 function1, int i) {
        try {
            // Bit 1 of the mask selects the ", " separator and bit 32 drops the transform. For
            // example, mask 33 joins with ", " and without a transform.
            String separator = (i & 1) != 0 ? ", " : str;
            Function1 transform = (i & 32) != 0 ? null : function1;

            StringBuilder stringBuilder = new StringBuilder();

            stringBuilder.append("");
            int size = list.size();
            int i2 = 0;
            for (int index = 0; index < size; index++) {
                Object obj = list.get(index);
                // The separator goes before every element except the first, so ["a","b","c"]
                // becomes "a, b, c" and an empty list becomes "".
                i2++;
                if (i2 > 1) {
                    stringBuilder.append(separator);
                }
                if (transform != null) {
                    stringBuilder.append((CharSequence) transform.invoke(obj));
                } else {
                    // CharSequence and null elements are appended as they are, and a null appends
                    // "null". Characters are appended as chars, and anything else goes through
                    // String.valueOf.
                    if (obj instanceof CharSequence ? true : obj == null) {
                        stringBuilder.append((CharSequence) obj);
                    } else if (obj instanceof Character) {
                        stringBuilder.append(((Character) obj).charValue());
                    } else {
                        stringBuilder.append((CharSequence) String.valueOf(obj));
                    }
                }
            }

            stringBuilder.append("");

            return stringBuilder.toString();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static final void fail(String str) {
        throw new UnsupportedOperationException(str);
    }

    /**
     * Type erasure makes the cast unchecked, so the original throwable, even a checked one, is
     * thrown from the caller as is.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
