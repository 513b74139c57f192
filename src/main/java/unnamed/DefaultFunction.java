package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dialog button action that only lets the dialog close.
 */
public final class DefaultFunction implements Function0<Unit> {
    public final int variant;

    public DefaultFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
