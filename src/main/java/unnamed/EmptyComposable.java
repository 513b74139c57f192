/*
 * Content lambda handed to BackgroundBoxKt.render by IconContent.renderEmpty; when the flag's low
 * two bits equal 2 and composer.q() is true, it calls composer.w() and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyComposable implements Function2 {
    @Override
    public final Object invoke(final Object value, final Object value2) {
        Composer composer = (Composer) value;
        if ((((Number) value2).intValue() & 0x3) == 2 && composer.q()) {
            composer.w();
            return Unit.INSTANCE;
        }
        throw null;
    }
}
