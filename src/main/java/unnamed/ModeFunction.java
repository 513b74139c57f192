/*
 * Adapts a Kotlin one-argument function whose result depends on mode: mode 0 takes a Unit and
 * returns Unit, and any other mode reads a Context's display density.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModeFunction implements Function1 {
    public final int mode;

    /**
     * The only constructor fixes mode at 0.
     */
    public ModeFunction() {
        this.mode = 0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            default:
                return Float.valueOf(((Context) obj).getResources().getDisplayMetrics().density);
        }
    }
}
