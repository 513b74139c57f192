/*
 * Stores every argument of a StyledTextComposable.StyledText call and replays the call when it is
 * invoked with a composer. The changed argument given to the constructor is not stored. invoke
 * reads its own second argument but does not use it, and always passes aj2.h(12582913) as the
 * changed flags instead.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.functions.Function2;

public final class TextComposableLambda extends lq4 implements Function2 {
    public final String text;

    public final Modifier modifier;

    public final long color;

    public final long fontSize;

    public final FontFamily fontFamily;

    public final long letterSpacing;

    public final TextStyleSpec textStyle;

    public final long lineHeight;

    public final int overflow;

    public final boolean softWrap;

    public final int maxLines;

    public final int minLines;

    public final TextLayoutCallback onTextLayout;

    public TextComposableLambda(String text, Modifier modifier, long color, long fontSize, FontFamily fontFamily, long letterSpacing, TextStyleSpec textStyle, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextLayoutCallback onTextLayout, int changed) {
        // The 2 passed to lq4 equals the number of parameters invoke takes.
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textStyle = textStyle;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // The first argument must be an r81, or the cast throws before StyledText runs.
        r81 composer = (r81) $composer;
        ((Number) $changed).intValue();
        // The stored fields are passed in constructor order; only the composer and the flags come
        // from outside.
        StyledTextComposable.StyledText(this.text, this.modifier, this.color, this.fontSize, this.fontFamily, this.letterSpacing, this.textStyle, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, composer, aj2.h(12582913));
        return ie9.a;
    }
}
