/*
 * Shared single instance of a one-argument function that ignores its argument and returns Unit, so
 * callers reuse INSTANCE instead of allocating.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Placement block that places nothing.
public final class BoxPlacementLambda extends LambdaBase implements Function1 {

    public static final BoxPlacementLambda INSTANCE = new BoxPlacementLambda(1);

    public BoxPlacementLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
