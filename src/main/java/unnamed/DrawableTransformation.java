/*
 * Applies a bitmap transformation to a drawable. The drawable is first drawn into a bitmap from a
 * BitmapStore, and any new bitmap is wrapped back into a drawable resource. throwIfUnconvertible
 * decides between returning the input unchanged and throwing when the drawable cannot become a
 * bitmap. Equality, hash and disk-cache key all come only from the wrapped bitmap transformation.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableTransformation implements ResourceTransformation<Drawable> {
    public final ResourceTransformation<Bitmap> bitmapTransformation;
    public final boolean throwIfUnconvertible;

    public DrawableTransformation(ResourceTransformation<Bitmap> bitmapTransformation, boolean throwIfUnconvertible) {
        this.bitmapTransformation = bitmapTransformation;
        this.throwIfUnconvertible = throwIfUnconvertible;
    }

    @Override
    public final ResourceHandle<Drawable> transform(Context context, ResourceHandle<Drawable> resource, int outWidth, int outHeight) {
        BitmapStore bitmapPool = com.bumptech.glide.a.a(context).a;
        Drawable drawable = (Drawable) resource.get();
        BitmapResource bitmapResource = DrawableToBitmap.toBitmap(bitmapPool, drawable, outWidth, outHeight);

        if (bitmapResource != null) {
            ResourceHandle<Bitmap> transformed = this.bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
            // A different resource means the transformation produced a new bitmap, so it is
            // wrapped for the caller. An equal one means nothing changed, so the intermediate
            // bitmap is recycled and the original drawable is returned.
            if (!transformed.equals(bitmapResource)) {
                Resources resources = context.getResources();
                return (ResourceHandle<Drawable>) (ResourceHandle) new DrawableBitmapResource(resources, transformed);
            } else {
                transformed.recycle();
                return resource;
            }
        } else if (!this.throwIfUnconvertible) {
            return resource;
        } else {
            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
        }
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation) o;
            return this.bitmapTransformation.equals(other.bitmapTransformation);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.bitmapTransformation.hashCode();
    }
}
