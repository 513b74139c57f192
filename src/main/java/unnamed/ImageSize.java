/*
 * Value type pairing a width and a height, with equality, hashing and text all built from both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSize {

    public static final ImageSize ZERO = new ImageSize(d72.b.a, d72.b.a);

    public final d72 width;
    public final d72 height;

    public ImageSize(d72 width, d72 height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageSize)) {
            return false;
        }
        ImageSize size = (ImageSize) obj;
        if (!Intrinsics.areEqual(this.width, size.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, size.height)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a width hash of 2 and a height hash of 5 give 5 + 2 * 31 = 67; weighting the
        // width means swapped sizes usually hash differently.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text reads Size(...), not ImageSize(...).
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
