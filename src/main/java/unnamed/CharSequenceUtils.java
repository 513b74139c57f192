/*
 * Static helpers that return the last character of a sequence or a leading prefix of a string, and
 * throw on an empty sequence or a negative count.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class CharSequenceUtils extends UrlUtils {
    public static char last(CharSequence charSequence) {
        if (charSequence.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        } else {
            // getLastIndex is length minus one, and the empty case was already rejected above.
            return charSequence.charAt(StringsKt.getLastIndex(charSequence));
        }
    }

    public static String take(int n, String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        if (n < 0) {
            String message = MessageTemplates.wrapNumber(n, "Requested character count ", " is less than zero.");
            throw new IllegalArgumentException(message.toString());
        } else {
            int length = text.length();
            // Counts past the end are clamped, so take(10, "abc") returns "abc" and take(0, text)
            // returns an empty string.
            int end = n > length ? length : n;
            String result = text.substring(0, end);
            Intrinsics.checkNotNullExpressionValue(result, "substring(...)");
            return result;
        }
    }
}
