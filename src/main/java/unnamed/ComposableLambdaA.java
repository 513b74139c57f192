/*
 * Two-argument composable body that draws nothing: it asks the composer whether to execute and,
 * when told not to, skips to its group's end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaA extends LambdaBase implements Function2 {
    public static final ComposableLambdaA INSTANCE = new ComposableLambdaA(2);

    public ComposableLambdaA(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p = (Composer) p1;
        int code = ((Number) p2).intValue();
        // Bit 0 of code is passed on, and the second argument is false only when the low two bits
        // equal 2, e.g. code 2.
        if (!p.shouldExecute(code & 1, (code & 3) != 2)) {
            p.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
