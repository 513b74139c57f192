/*
 * Wraps a view as a size resolver that always asks for padding to be subtracted. Two resolvers are
 * equal when they wrap equal views.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class RealViewSizeResolver<T extends View> implements ViewSizeResolver<T> {
    public final T view;

    public RealViewSizeResolver(View view) {
        // The cast is unchecked, so a view of the wrong subtype fails only where getView's result
        // is used as T.
        this.view = (T) view;
    }

    public final T getView() {
        return this.view;
    }

    public final boolean subtractPadding() {
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealViewSizeResolver)) {
            return false;
        }
        RealViewSizeResolver realViewSizeResolver = (RealViewSizeResolver) obj;
        if (!Intrinsics.areEqual(this.view, realViewSizeResolver.view)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Matches a hash over the view and the constant true: the view's hash times 31 plus
        // Boolean.hashCode(true), which is 1231. A null view throws here.
        return Boolean.hashCode(true) + (this.view.hashCode() * 31);
    }

    public final String toString() {
        return "RealViewSizeResolver(view=" + this.view + ", subtractPadding=" + true + ')';
    }
}
