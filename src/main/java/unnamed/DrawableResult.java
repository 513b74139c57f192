/*
 * Value holder for a loaded drawable, a sampled flag and the coil DataSource it came from, with
 * equality and hashing over all three fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import coil.decode.DataSource;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableResult extends LoadResult {
    public final DataSource dataSource;
    public final Drawable drawable;
    public final boolean isSampled;

    public DrawableResult(Drawable drawable, boolean z, DataSource dataSource) {
        this.drawable = drawable;
        this.isSampled = z;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DrawableResult) {
            DrawableResult drawableResult = (DrawableResult) obj;
            // The drawable is compared with null-tolerant equals, the sampled flag by value and
            // dataSource by reference.
            if (Intrinsics.areEqual(this.drawable, drawableResult.drawable) && this.isSampled == drawableResult.isSampled && this.dataSource == drawableResult.dataSource) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both drawable and dataSource directly, so hashing needs both to be
        // non-null.
        return this.dataSource.hashCode() + HashCombiner.combine(this.drawable.hashCode() * 31, 31, this.isSampled);
    }
}
