/*
 * A one-argument singleton function that casts its argument to a lifecycle listener, calls its
 * stop callback and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComponentStopLambda extends LambdaBase implements Function1 {
    /**
     * The arity of 1 passed to the base matches Function1.
     */
    public static final ComponentStopLambda INSTANCE = new ComponentStopLambda(1);

    public ComponentStopLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ((LifecycleListener) obj).onStop();
        return Unit.INSTANCE;
    }
}
