/*
 * Composable content for a text button. It shows the stored text upper-cased, colored by textColor
 * from the local color provider and styled by the local buttonText style. It skips when the change
 * flags and the composer allow it.
 */
package unnamed;

import kotlin.Unit;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class TextButtonContent implements TriFunction {
    public final String text;

    public TextButtonContent(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TextButtonScope TextButton = (TextButtonScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Drawing is skipped only when bits 0 and 4 of the flags equal exactly 16 and the composer
        // is skipping; for example, i = 16 while skipping skips, and i = 17 always draws.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            // Locale.ROOT keeps the upper-casing independent of the device locale.
            String upperCase = this.text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            TextKt.text(upperCase, null, ((ColorValue) ((RegisterBank) composer.consume(ColorStateProviders.local)).textColor.getValue()).value, 0L, 0L, null, 0L, 0, false, 0, 0, (TextStyle) ((TextStyleProvider) composer.consume(TextStyleProviders.local)).buttonText.getValue(), composer, 0, 0, 65530);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
