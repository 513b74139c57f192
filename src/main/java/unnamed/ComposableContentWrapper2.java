/*
 * Wraps a composable content lambda. When invoked with a composer and change flags, it runs that
 * content under the button text style from the current typography, or skips to the group end when
 * the composer declines.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper2 extends LambdaBase implements Function2 {
    public final Function2<Composer2, Integer, Unit> $content;

    public ComposableContentWrapper2(Function2<? super Composer2, ? super Integer, Unit> content) {
        // Arity 2 matches the composer and change-flag arguments of invoke.
        super(2);
        this.$content = (Function2<Composer2, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        int changed = ((Number) obj2).intValue();
        // Bit 0 of changed is the first argument. The second is false only when the low two bits
        // equal 2, and true for 0, 1 or 3.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextStyleProvider.provide(((AppTypography) composer.consume(TypographyLocal.current)).buttonStyle, this.$content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
