/*
 * Text input filter that rebuilds the text an edit would produce and keeps the edit, by returning
 * null, only if that text parses as an int no greater than max.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class MaxValueInputFilter implements InputFilter {
    public final int max;

    public MaxValueInputFilter(int max) {
        this.max = max;
    }

    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            StringBuilder builder = new StringBuilder(dest);
            builder.replace(dstart, dend, source.subSequence(start, end).toString());
            // Example with max 100: the text "12" plus a typed "5" gives 125, which is rejected;
            // text that does not parse, or overflows int, is rejected as well.
            if (Integer.parseInt(builder.toString()) <= this.max) return null;
        } catch (NumberFormatException nfe) { }
        return "";
    }
}
