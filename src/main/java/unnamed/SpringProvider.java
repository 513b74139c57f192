/*
 * Holds one source object from one of three constructors: a context, a maintenance view model, or
 * a new spring interpolator built from two floats with 0.01 as the third argument.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class SpringProvider implements ItemProvider {
    public final Object source;

    public SpringProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.source = context;
    }

    /**
     * The index is ignored, and the cast returns only for an instance built with the float
     * constructor; the other two throw ClassCastException.
     */
    public FloatInterpolator get(int i) {
        return (SpringFloatInterpolator) this.source;
    }

    public SpringProvider(float f, float f2) {
        this.source = new SpringFloatInterpolator(f, f2, 0.01f);
    }

    public SpringProvider(MaintenanceViewModel maintenanceViewModel) {
        Intrinsics.checkNotNullParameter(maintenanceViewModel, "maintenanceBL");
        this.source = maintenanceViewModel;
    }
}
