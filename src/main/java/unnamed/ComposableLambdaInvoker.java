/*
 * Adapts a composable content lambda to a two-argument function that takes a composer and an
 * integer mask, then either calls w() on the composer or runs the content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2 {
    public final ThemeColors2 $content;

    public ComposableLambdaInvoker(ThemeColors2 themeColors2) {
        this.$content = themeColors2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // The content is skipped only when the low two bits of the mask equal 2 and q() is true.
        // For example, mask 6 (binary 110) gives 2, while mask 5 gives 1 and runs the content.
        if ((((Number) obj2).intValue() & 3) == 2 && composer2.q()) {
            composer2.w();
        } else {
            this.$content.invoke(composer2, 0);
        }
        return Unit.INSTANCE;
    }
}
