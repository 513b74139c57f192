/*
 * Implements three small functions behind one Function1, picked by mode. Mode 0 returns a view's
 * parent when that parent is itself a View, and null otherwise, such as at the top of the
 * hierarchy. Mode 1 takes a CombinedFailure and returns Unit. Every other mode returns whether the
 * argument is null.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewLookupFunction implements Function1 {
    public final int mode;

    public ViewLookupFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            case 1:
                // The cast throws ClassCastException for any other argument type; null passes the
                // cast.
                CombinedFailure payload = (CombinedFailure) obj;
                return kotlin.Unit.INSTANCE;
            default:
                return Boolean.valueOf(obj == null);
        }
    }
}
