/*
 * Adapts a bitmap-only transform to the resource-level transformation contract. It checks the
 * target size and resolves Integer.MIN_VALUE to the source bitmap's own dimensions. It then runs
 * the subclass transform with the bitmap pool obtained from the context and wraps any new bitmap
 * in a resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransformation implements Transformation<Bitmap> {

    public abstract Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2);

    @Override
    public final Resource2<Bitmap> transform(Context context, Resource2<Bitmap> resource, int outWidth, int outHeight) {
        if (!ObjectEquality.isValidDimensions(outWidth, outHeight)) {
            StringBuilder sb = new StringBuilder("Cannot apply transformation on width: ");
            sb.append(outWidth);
            sb.append(" or height: ");
            sb.append(outHeight);
            sb.append(" less than or equal to zero and not Target.SIZE_ORIGINAL");
            throw new IllegalArgumentException(sb.toString());
        }
        BitmapPool bitmapPool = com.bumptech.glide.a.a(context).a;
        Bitmap bitmap = resource.get();
        // A MIN_VALUE dimension takes the source bitmap's own size. For example, a 200x100 bitmap
        // with width MIN_VALUE and height 50 gives a 200x50 target.
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = bitmap.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = bitmap.getHeight();
        }
        Bitmap bitmap3 = transform(bitmapPool, bitmap, outWidth, outHeight);
        // When the subclass returns the same bitmap, the original resource is handed back, so no
        // second resource wraps it.
        if (bitmap.equals(bitmap3)) {
            return resource;
        }
        return BitmapResource.create(bitmapPool, bitmap3);
    }
}
