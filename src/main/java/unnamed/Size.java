/*
 * Immutable pair of width and height Dimensions with value equality, a hash combining both, and a
 * readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Size {
    /**
     * Shared instance with both dimensions Unspecified.
     */
    public static final Size UNSPECIFIED = new Size(Dimension.Unspecified.INSTANCE, Dimension.Unspecified.INSTANCE);
    public final Dimension width;

    public final Dimension height;

    public Size(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof Size))
            return false;

        Size that = (Size) other;

        if (!Intrinsics.areEqual(this.width, that.width)) return false;
        if (!Intrinsics.areEqual(this.height, that.height)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = width.hashCode();
        // Standard 31-multiplier combination, so Sizes equal by equals share a hash as long as
        // Dimension keeps its own equals and hashCode consistent.
        result = 31 * result + height.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
