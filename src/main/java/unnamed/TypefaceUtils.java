/*
 * Adds synthetic bold or italic to a resolved platform Typeface when the loaded font cannot supply
 * the requested weight or style. Bit 0 of cp2 allows bold and bit 1 allows italic. Values that are
 * not a Typeface are returned unchanged.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;

import androidx.compose.ui.text.font.Font;
import kotlin.jvm.internal.Intrinsics;

public final class TypefaceUtils {

    public static final Object createTypeface(
            int cp2,
            Object typefaceObj,
            Font font,
            FontWeight fontWeight,
            int fontStyle
    ) {
        if (!(typefaceObj instanceof Typeface)) return typefaceObj;
        Typeface typeface = (Typeface) typefaceObj;

        int cp1 = cp2;
        boolean downlodableFontsMayNeedUpdates = (cp1 & 0b1) != 0;
        // Bold is synthesized only when it is allowed and the requested weight differs from the
        // font's. The request must also reach BoldThreshold while the font's own weight is below
        // it, such as a regular-weight font asked for a bold weight.
        boolean bold = downlodableFontsMayNeedUpdates
                && !Intrinsics.areEqual(font.getWeight(), fontWeight)
                && fontWeight.compareTo(FontWeight.BoldThreshold) >= 0
                && Intrinsics.compare(font.getWeight().weight, FontWeight.BoldThreshold.weight) < 0;
        int sv1 = cp2;
        boolean downlodableFontsMayNeedUpdates2 = (sv1 & 0b10) != 0;
        boolean italic = downlodableFontsMayNeedUpdates2
                && fontStyle != font.getStyle();
        if (!italic && !bold) {
            return typeface;
        }

        // Before API 28, Typeface offers only style-based creation. Italic is added only when the
        // requested style is 1, so moving from italic to upright cannot be expressed there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            boolean italic2 = italic && fontStyle == 1;
            int typefaceStyle;
            if (italic2 && bold) {
                // These are the platform Typeface styles: BOLD_ITALIC 3, BOLD 1, ITALIC 2 and
                // NORMAL 0.
                typefaceStyle = 3;
            } else if (bold) {
                typefaceStyle = 1;
            } else if (italic2) {
                typefaceStyle = 2;
            } else {
                typefaceStyle = 0;
            }
            return Typeface.create(typeface, typefaceStyle);
        } else {
            // From API 28, the exact weight and italic flag are passed. Each falls back to the
            // font's own value when that axis is not being synthesized.
            int targetWeightValue = bold ? fontWeight.weight : font.getWeight().weight;
            boolean targetItalicValue = italic ? fontStyle == 1 : font.getStyle() == 1;

            return Typeface.create(typeface, targetWeightValue, targetItalicValue);
        }
    }

}
