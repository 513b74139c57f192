/*
 * Composable text function whose arguments override a style read from the LocalTextStyle
 * composition local; that local defaults to DefaultTextStyleLambda's style. StyledText builds
 * change flags from its arguments and skips the body when nothing changed and the composer allows
 * skipping. Otherwise it resolves defaults and the color, then calls TextRenderer.draw with a copy
 * of the style. At the end it registers a TextComposableLambda, so the call can be run again with
 * the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;

public final class StyledTextComposable {
    public static final LocalValueProvider LocalTextStyle = new LocalValueProvider<>(DefaultTextStyleLambda.INSTANCE);

    public static final void StyledText(final String text, final Modifier modifier, final long color, final long fontSize, final FontFamily fontFamily, final long letterSpacing, final TextStyleSpec textSpec, long lineHeight, final int overflow, boolean softWrap, final int maxLines, int minLines, final TextStyleValue style, final ComposerHandle composer, final int changed) {
        final ComposerSession session = composer.startRestartGroup(-2055108902);
        // Each compared argument adds 2 to its three-bit slot when unchanged and 4 when changed;
        // for example, an unchanged text adds 2 and a changed modifier adds 32. Constants such as
        // 0x36000 fill the slots of arguments that are not compared.
        final int flags = changed | (session.changed(text) ? 4 : 2) | (session.changed(modifier) ? 32 : 16) | (session.changedValue(color) ? 256 : 128) | (session.changedValue(fontSize) ? 2048 : 1024)
                | 0x36000 | (session.changed(fontFamily) ? 1048576 : 524288) | 0x6000000 | (session.changed(textSpec) ? 536870912 : 268435456);
        TextStyleValue textStyle;
        // 0x12492492 is the unchanged bit of every slot. The mask also checks bit 0, so skipping
        // needs every slot unchanged and bit 0 of changed clear.
        if ((flags & 0x12492493) == 0x12492492 && session.getSkipping()) {
            session.skipToGroupEnd();
            textStyle = style;
        }
        else {
            session.startDefaults();
            // With bit 0 of changed set and defaults still valid, the given lineHeight, softWrap,
            // minLines and style are kept. Otherwise they become unspecified, true, 1 and the
            // LocalTextStyle value, whatever the caller passed.
            if ((changed & 0x1) != 0x0 && !session.getDefaultsInvalid()) {
                session.skipToGroupEnd();
                textStyle = style;
            }
            else {
                lineHeight = TextUnits.UNSPECIFIED;
                textStyle = (TextStyleValue)session.consume(StyledTextComposable.LocalTextStyle);
                softWrap = true;
                minLines = 1;
            }
            session.endDefaults();
            session.startReplaceGroup(-1827892941);
            long resolvedColor;
            // 16 marks a color as unset. An explicit color wins, then the style's color, and only
            // if both are unset is CONTENT_COLOR read.
            if (color != 16L) {
                resolvedColor = color;
            }
            else {
                session.startReplaceGroup(-1827892168);
                resolvedColor = textStyle.getColor();
                if (resolvedColor == 16L) {
                    resolvedColor = ((ColorValue)session.consume(ContentColors.CONTENT_COLOR)).value;
                }
                session.endGroup(false);
            }
            session.endGroup(false);
            // A null textSpec becomes Integer.MIN_VALUE. flags & 0x7E forwards only the text and
            // modifier slots to draw.
            TextRenderer.draw(text, modifier, TextStyleValue.copyWith(textStyle, resolvedColor, fontSize, fontFamily, letterSpacing, textSpec != null ? textSpec.value : Integer.MIN_VALUE, lineHeight, 16609104), overflow, softWrap, maxLines, minLines, null, session, (flags & 0x7E) | 0xDB6C00, 256);
        }
        final ConstraintJob scope = session.endRestartGroup();
        // The restart lambda is installed only when endRestartGroup returns a scope. It passes the
        // resolved textStyle, not necessarily the original style argument.
        if (scope != null) {
            scope.block = new TextComposableLambda(text, modifier, color, fontSize, fontFamily, letterSpacing, textSpec, lineHeight, overflow, softWrap, maxLines, minLines, textStyle, changed);
        }
    }
}
