package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The progress step of a promise chain whose progress nobody shows: each report is let pass.
 */
public final class ProgressCallback implements Function1<Object, Unit> {
    public final int variant;

    public ProgressCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public final Unit invoke(Object progress) {
        return Unit.INSTANCE;
    }
}
