/*
 * Immutable pair of a bitmap drawable and a flag, compared by value.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

public final class DrawableFlagState {
    public final BitmapDrawable drawable;

    public final boolean enabled;

    public DrawableFlagState(BitmapDrawable drawable, boolean enabled) {
        this.drawable = drawable;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DrawableFlagState)) {
            return false;
        }
        DrawableFlagState other = (DrawableFlagState) obj;
        // Two states are equal only when the drawables are equal and the flags match, which keeps
        // this consistent with hashCode.
        return this.drawable.equals(other.drawable) && this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        int result = drawable.hashCode();
        // Uses the usual multiply-by-31 combine, so equal states give equal hashes.
        result = 31 * result + Boolean.hashCode(enabled);
        return result;
    }
}
