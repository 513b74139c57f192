/*
 * Size resolver that returns the fixed ImageSize given at construction and ignores the
 * continuation. Equality, hash code and toString depend on that size alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RealSizeResolver implements SizeResolver {
    public final ImageSize size;

    public RealSizeResolver(ImageSize imageSize) {
        this.size = imageSize;
    }

    @Override
    public Object f(ExecuteContinuation executeContinuation) {
        return this.size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RealSizeResolver)) {
            return false;
        }
        // Intrinsics.areEqual is a null-tolerant equals.
        if (!Intrinsics.areEqual(this.size, ((RealSizeResolver) other).size)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public String toString() {
        return "RealSizeResolver(size=" + this.size + ')';
    }
}
