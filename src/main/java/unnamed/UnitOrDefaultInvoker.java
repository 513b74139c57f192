/*
 * Returns a value chosen by the index fixed at construction: 0 gives EmptyDefaults.INSTANCE, and
 * every other value, including negative ones, gives Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitOrDefaultInvoker implements Function0 {
    public final int caseIndex;

    public UnitOrDefaultInvoker(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return EmptyDefaults.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
