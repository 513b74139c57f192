/*
 * Two-argument lambda taking a Composer and an int flag word. When composer.A accepts the flag
 * bits, it passes the typography's textStyle and a tracked WidgetContentBody wrapping content and
 * scope to TextStyleProvider.provide; otherwise it calls composer.w().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetContent extends LambdaBase implements Function2 {
    public final Function2<Composer, Integer, Unit> content;
    public final ThemeColors2 scope;

    public WidgetContent(Function2 content, ThemeColors2 scope) {
        super(2);
        this.content = content;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        // The inputs to composer.A are bit 0 of flags and whether the low two bits differ from
        // binary 10.
        if (composer.A(flags & 1, (flags & 3) != 2)) {
            TextStyleProvider.provide(((TypographyStyles) composer.F(StateDefaults.DEFAULT_STATE_FACTORY)).textStyle, ConstraintStateUtils.updateTracker(225114541, new WidgetContentBody(this.content, this.scope), composer), composer, 48);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
