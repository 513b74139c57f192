/*
 * Composable lambda that either runs or skips its group, depending on the composer. When the
 * composer says to run, it provides the held typography's body1 text style to a ContentLambda4
 * built around the held content block. Otherwise it skips to the end of the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent6 extends LambdaBase implements Function2<Composer, Integer, Unit> {
    public final ContentBlock $content;
    public final TypographyStyles $typography;

    public ComposableContent6(TypographyStyles typographyStyles, ContentBlock content) {
        super(2);
        this.$typography = typographyStyles;
        this.$content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The second argument is false only when the low two bits of i equal 2, as with i = 2 or i
        // = 6.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            ThemeProvider2.provideTextStyle(this.$typography.body1, ConstraintStateUtils.updateTracker(181426554, new ContentLambda4(this.$content), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
