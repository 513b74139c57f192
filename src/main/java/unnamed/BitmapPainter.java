/*
 * Paints a whole image stretched onto a destination size. The constructor packs the image's width
 * and height into one long. The drawing method sends that full source rectangle, from offset zero,
 * onto the size taken from the scope, rounded to whole pixels. Alpha and color filter can be
 * changed through the two setters that return true, and they apply on each draw. Equality and
 * hashing leave them out.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapPainter extends fi6 {

    public final kx3 image;
    public final int filterQuality;
    public final long size;
    public float alpha2;
    public p31 colorFilter2;
    public final long packedSize;

    public BitmapPainter(kx3 image) {
        // Width goes in the high 32 bits and height in the low 32; the mask stops a negative
        // height from sign-extending into the width. A 640x480 image gives (640 << 32) | 480.
        long imageSize = ((long) image.getWidth() << 32) | (image.getHeight() & 4294967295L);
        this.image = image;
        this.size = imageSize;
        this.filterQuality = 1;
        // The source size equals the image size, so this check passes whenever width and height
        // are not negative; otherwise the constructor throws IllegalArgumentException.
        if (((int) 0) >= 0 && ((int) 0) >= 0) {
            int width = (int) (imageSize >> 32);
            if (width >= 0) {
                int height = (int) (imageSize & 4294967295L);
                if (height >= 0 && width <= image.getWidth() && height <= image.getHeight()) {
                    this.packedSize = imageSize;
                    this.alpha2 = 1.0f;
                    return;
                }
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override // unnamed.fi6
    public final boolean a(float alpha) {
        this.alpha2 = alpha;
        return true;
    }

    @Override // unnamed.fi6
    public final boolean b(p31 colorFilter) {
        this.colorFilter2 = colorFilter;
        return true;
    }

    @Override // unnamed.fi6
    public final long d() {
        return fs0.b(this.packedSize);
    }

    @Override // unnamed.fi6
    public final void e(gd2 scope) {
        // The long from scope.t() holds two float bit patterns, high and low; each is rounded to
        // the nearest int and repacked like the source size, so 100.6 and 50.4 become 101 and 50.
        long dstSize = ((long) Math.round(Float.intBitsToFloat((int) (scope.t() >> 32))) << 32) | (Math.round(Float.intBitsToFloat((int) (scope.t() & 4294967295L))) & 4294967295L);
        gd2.z0(scope, this.image, 0L, this.size, 0L, dstSize, this.alpha2, null, this.colorFilter2, 0, this.filterQuality, 328);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter that = (BitmapPainter) other;
        if (!Intrinsics.areEqual(this.image, that.image)) {
            return false;
        }
        if (!m84.a(0L, 0L)) {
            return false;
        }
        if (!v84.b(this.size, that.size)) {
            return false;
        }
        if (this.filterQuality != that.filterQuality) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.filterQuality) + LongHashCombiner.combine(this.size, LongHashCombiner.combine(0L, this.image.hashCode() * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object) m84.d(0L));
        sb.append(", srcSize=");
        sb.append((Object) v84.c(this.size));
        sb.append(", filterQuality=");
        int quality = this.filterQuality;
        // Codes 0 to 3 map to names and any other value to Unknown; the constructor always sets 1,
        // so this prints Low.
        sb.append((Object) (quality == 0 ? "None" : quality == 1 ? "Low" : quality == 2 ? "Medium" : quality == 3 ? "High" : "Unknown"));
        sb.append(')');
        return sb.toString();
    }
}
