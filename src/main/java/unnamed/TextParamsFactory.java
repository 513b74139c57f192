/*
 * Creates a new PrecomputedText.Params.Builder for the given TextPaint on each call, with no other
 * settings applied.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class TextParamsFactory {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }
}
