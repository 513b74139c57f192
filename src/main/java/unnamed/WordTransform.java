package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Transforms one word of a joined text; kind 1 capitalizes it, any other kind keeps it as it is.
 */
public final class WordTransform implements Function1<String, CharSequence> {
    public final int kind;

    public WordTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(String word) {
        if (this.kind != 1 || word.isEmpty()) {
            return word;
        }
        // Only the first letter changes, so "pixel" becomes "Pixel" and "XL" stays "XL".
        return word.substring(0, 1).toUpperCase(Locale.ROOT) + word.substring(1);
    }
}
