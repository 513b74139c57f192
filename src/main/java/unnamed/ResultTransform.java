package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps only the fact that a step succeeded: whatever value it gave becomes Unit.
 */
public final class ResultTransform implements Function1<Object, Unit> {
    public final int variant;

    public ResultTransform(int variant) {
        this.variant = variant;
    }

    @Override
    public final Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
