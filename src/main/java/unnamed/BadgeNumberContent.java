/*
 * Composable badge content that shows badgeText as a text element tagged "badge_number_value", or
 * "+9" when the text is all digits and its value is above nine. It is called with a badge scope, a
 * composer and a change mask, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeNumberContent implements ContentLambda3 {
    public final String badgeText;
    public final long badgeColor;

    public BadgeNumberContent(String badgeText, long badgeColor) {
        this.badgeText = badgeText;
        this.badgeColor = badgeColor;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        BadgeScope badgeScope = (BadgeScope) scope;
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(badgeScope, "$this$MaterialBadge");
        // When bit 4 of the mask is set and bit 0 is clear (for example 16) and the composer is
        // skipping, nothing is emitted. A mask of 17 or 0 always draws.
        if ((dirty & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "badge_number_value");
            // The loop stops at the first non-digit. So "12a" leaves onlyDigits false and is shown
            // unchanged, "12" becomes "+9", and "7" stays "7".
            boolean onlyDigits = true;
            for (int i = 0; i < this.badgeText.length(); i++) {
                if (!Character.isDigit(this.badgeText.charAt(i))) {
                    onlyDigits = false;
                    break;
                }
            }

            String text = this.badgeText;
            // Numbers above 9 are shown as "+9"
            if (onlyDigits && Long.parseLong(this.badgeText) > 9L) {
                text = "+9";
            }

            // The colour read from the theme's COLORS local goes in as the third argument and
            // badgeColor as the fourth. The other arguments are passed as fixed literals.
            TextComponent.text(
                    text,
                    modifier,
                    ((ColorValue) ((ThemeColors) composer.consume(ThemeLocals.COLORS)).slot109.getValue()).value,
                    this.badgeColor,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    48,
                    0,
                    131056
            );
        }

        return Unit.INSTANCE;
    }
}
