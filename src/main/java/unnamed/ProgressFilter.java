package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Maps each progress value of a request promise to Unit, for callers that only see that progress
 * happened.
 */
public final class ProgressFilter implements Function1 {
    public final int kind;

    public ProgressFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object progress) {
        return Unit.INSTANCE;
    }
}
