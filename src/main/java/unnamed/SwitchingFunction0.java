/*
 * Runs one of two zero-argument actions chosen by an integer. Variant 0 invokes the Function0 held
 * as target and returns Unit. Any other variant treats target as a Context and returns its
 * WorkManager instance. The target's type must match the variant, or the cast fails.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import androidx.work.WorkManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingFunction0 implements Function0 {
    public final Object target;
    public final int variant;

    public SwitchingFunction0(final Object target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final int variant = this.variant;
        final Object target = this.target;
        switch (variant) {
            default: {
                final Context context = (Context) target;
                Intrinsics.checkNotNullParameter(context, "context");
                final WorkManager instance = WorkManager.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
                return instance;
            }
            case 0: {
                final Function0 action = (Function0) target;
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
