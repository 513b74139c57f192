package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reduces any progress value of a piped promise to Unit.
 */
public final class ProgressMapper implements Function1 {

    @Override
    public final Object invoke(Object progress) {
        return Unit.INSTANCE;
    }
}
