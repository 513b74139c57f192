/*
 * Function with no arguments whose result depends on id: 0 returns DefaultValue.INSTANCE and any
 * other id returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchFunction0 implements Function0 {
    public final int id;

    public SwitchFunction0(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return DefaultValue.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
