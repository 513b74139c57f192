/*
 * Supplier whose result depends on the kind fixed at construction: 0 yields EmptyResult.INSTANCE,
 * and any other value yields Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitOrValueLambda implements Function0 {
    public final int kind;

    public UnitOrValueLambda(int id) {
        this.kind = id;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return EmptyResult.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
