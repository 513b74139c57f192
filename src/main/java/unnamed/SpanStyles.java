/*
 * Merges optional text-style values into an existing SpanStyle, returning the same instance when
 * nothing would change and otherwise building a new one. An argument counts as not given when it
 * is null, when a color equals 16L, or when a font size or letter spacing has a zero type byte;
 * each such argument keeps the style's current value. The foreground is derived from the brush
 * first and the color second, and is then combined with the style's current foreground.
 */
package unnamed;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.internal.Intrinsics;

public final class SpanStyles {
    /**
     * Default font size and a zero size, built by w88.c from 14 and 0; defaultColor reuses
     * ColorValue.defaultBackground.
     */
    public static final long defaultFontSize = w88.c(14);
    public static final long zeroSize = w88.c(0);
    public static final long defaultColor = ColorValue.defaultBackground;
    public static final hz8 defaultBrush;

    static {
        long foreground = ColorValue.defaultForeground;
        // A foreground color of 16L, the unset color value, falls back to hz8.a.a instead of a
        // solid foreground.
        defaultBrush = foreground != 16L ? new SolidForeground(foreground) : hz8.a.a;
    }

    /**
     * Returns the style itself when none of the given values would change it,
     * otherwise a new style where every given value replaces the current one.
     */
    public static final SpanStyle mergeSpanStyle(
        SpanStyle style,
        long color,
        ol0 brush,
        float alpha,
        long fontSize,
        w83 fontWeight,
        FontStyleValue fontStyle,
        FontSynthesisValue fontSynthesis,
        FontFamily fontFamily,
        String fontFeatureSettings,
        long letterSpacing,
        tc0 baselineShift,
        iz8 textDecoration,
        e05 textGeometricTransform,
        long background,
        zy8 localeList,
        r58 shadow,
        AbstractEncoderDecoder drawStyle
    ) {
        FontStyleValue fontStyleArg = fontStyle;
        FontSynthesisValue fontSynthesisArg = fontSynthesis;
        FontFamily fontFamilyArg = fontFamily;
        String fontFeatureSettingsArg = fontFeatureSettings;
        TextSizeUnit[] units = TextSize.units;
        // Bits 32–39 of a size hold its type; zero there means no font size was given.
        long fontSizeType = fontSize & 0xff00000000L;
        tc0 baselineShiftArg;
        r58 shadowArg;
        AbstractEncoderDecoder drawStyleArg;
        // The labeled block compares each given value with the style; the first difference breaks
        // out to build a new style, and only a full match returns style unchanged.
        check: {
            // A non-null brush replaces the color check, and the brush must equal the current one
            // even when null, so passing no brush to a style that has one always builds a new
            // style; alpha is compared only when a brush is given.
            if ((fontSizeType == 0L || TextSize.sameSize(fontSize, style.b))
                    && (brush != null || color == 16L || ColorValue.sameColor(color, style.a_3.a()))
                    && (fontStyle == null || fontStyle.equals(style.d)) && (fontWeight == null || fontWeight.equals(style.c))
                    && (fontFamily == null || fontFamily == style.f)
                    && ((letterSpacing & 0xff00000000L) == 0L || TextSize.sameSize(letterSpacing, style.h))
                    && (localeList == null || localeList.equals(style.m)) && Intrinsics.areEqual(brush, style.a_3.d())
                    && (brush == null || alpha == style.a_3.g())
                    && (fontSynthesis == null || fontSynthesis.equals(style.e))
                    && (fontFeatureSettings == null || fontFeatureSettings.equals(style.g))) {
                // A differing baseline shift leaves the block at once; otherwise the remaining
                // checks follow.
                if (baselineShift != null) {
                    tc0 currentBaselineShift = style.i;
                    baselineShiftArg = baselineShift;
                    if (!baselineShift.equals(currentBaselineShift)) {
                        shadowArg = shadow;
                        drawStyleArg = drawStyle;
                        break check;
                    }
                } else {
                    baselineShiftArg = baselineShift;
                }
                if ((textDecoration == null || textDecoration.equals(style.j))
                        && (textGeometricTransform == null || textGeometricTransform.equals(style.k))
                        && (background == 16L || ColorValue.sameColor(background, style.l))) {
                    shadowArg = shadow;
                    // A differing shadow falls through to building a new style; an equal or absent
                    // shadow returns style unless drawStyle differs.
                    if (shadow != null && !shadow.equals(style.n)) {
                        drawStyleArg = drawStyle;
                    } else {
                        drawStyleArg = drawStyle;
                        if (drawStyle == null || drawStyle.equals(style.o)) {
                            return style;
                        }
                    }
                } else {
                    shadowArg = shadow;
                    drawStyleArg = drawStyle;
                }
            } else {
                baselineShiftArg = baselineShift;
                shadowArg = shadow;
                drawStyleArg = drawStyle;
            }
        }
        // A brush takes precedence over color, and hz8.a.a remains the foreground when neither
        // supplies one.
        hz8 foreground = hz8.a.a;
        if (brush != null) {
            // A solid brush has its color modulated by alpha, and a modulated result of 16L leaves
            // the fallback; a ShaderFill keeps alpha alongside the brush, and any other brush type
            // throws UnmatchedBranchException.
            if (brush instanceof SolidFill) {
                long modulated = AlphaUtils.modulate(((SolidFill) brush).color, alpha);
                if (modulated != 16L) {
                    foreground = new SolidForeground(modulated);
                }
            } else {
                if (!(brush instanceof ShaderFill)) {
                    throw new UnmatchedBranchException();
                }
                foreground = new BrushForeground((ShaderFill) brush, alpha);
            }
        } else if (color != 16L) {
            foreground = new SolidForeground(color);
        }
        // The new foreground goes through the current foreground's c method instead of replacing
        // it directly.
        hz8 mergedForeground = style.a_3.c(foreground);
        // Each remaining field takes the argument when it is given and the style's value
        // otherwise, using the same unset markers as the checks above.
        FontFamily mergedFontFamily = fontFamily == null ? style.f : fontFamilyArg;
        long mergedFontSize = fontSizeType == 0L ? style.b : fontSize;
        w83 mergedFontWeight = fontWeight == null ? style.c : fontWeight;
        FontStyleValue mergedFontStyle = fontStyle == null ? style.d : fontStyleArg;
        FontSynthesisValue mergedFontSynthesis = fontSynthesis == null ? style.e : fontSynthesisArg;
        String mergedFontFeatureSettings = fontFeatureSettings == null ? style.g : fontFeatureSettingsArg;
        long mergedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? style.h : letterSpacing;
        tc0 mergedBaselineShift = baselineShift == null ? style.i : baselineShiftArg;
        iz8 mergedTextDecoration = textDecoration == null ? style.j : textDecoration;
        e05 mergedTextGeometricTransform = textGeometricTransform == null ? style.k : textGeometricTransform;
        long mergedBackground = background == 16L ? style.l : background;
        zy8 mergedLocaleList = localeList == null ? style.m : localeList;
        r58 mergedShadow = shadow == null ? style.n : shadowArg;
        AbstractEncoderDecoder mergedDrawStyle = drawStyle == null ? style.o : drawStyleArg;
        return new SpanStyle(
            mergedForeground,
            mergedFontSize,
            mergedFontWeight,
            mergedFontStyle,
            mergedFontSynthesis,
            mergedFontFamily,
            mergedFontFeatureSettings,
            mergedLetterSpacing,
            mergedBaselineShift,
            mergedTextDecoration,
            mergedTextGeometricTransform,
            mergedBackground,
            mergedLocaleList,
            mergedShadow,
            mergedDrawStyle
        );
    }
}
