/*
 * Applies a span style's font to a range of a spannable. It resolves the family, weight, style and
 * synthesis through the paragraph's font family resolver. It then sets a typeface span from start
 * to end, exclusive at both edges.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.ui.text.SpanStyle

class TypefaceSpanApplier(
    private val spannable: Spannable,
    private val fontCacheOwner: TypefaceOwnerHolder
) : (
    style: SpanStyle,
    start: Int,
    end: Int
) -> Unit {
    override operator fun invoke(
        style: SpanStyle,
        start: Int,
        end: Int
    ) {
        val spanFontFamily = style.fontFamily
        val spanFontWeight = style.fontWeight ?: FontWeightValue.DEFAULT
        // Missing style and synthesis fall back to 0 and 0xFFFF
        val spanFontStyle = style.fontStyle?.value ?: 0
        val spanFontSynthesis = style.fontSynthesis?.value ?: 65535
        val paragraph = fontCacheOwner.paragraph
        val resolution = paragraph.fontFamilyResolver.resolve(
            spanFontFamily,
            spanFontWeight,
            spanFontStyle,
            spanFontSynthesis
        )
        // A non-fixed resolution is wrapped in a TypefaceTracker built from the paragraph's
        // current resolvedTypeface and stored back as the new one. The tracker's typeface is used
        // now.
        val typeface = if (resolution !is TypefaceResolution.Fixed) {
            val tracker = TypefaceTracker(resolution, paragraph.resolvedTypeface)
            paragraph.resolvedTypeface = tracker
            tracker.typeface as Typeface
        } else {
            resolution.value as Typeface
        }
        val span = CustomTypefaceSpan(typeface)
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range stays outside
        // the span.
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
