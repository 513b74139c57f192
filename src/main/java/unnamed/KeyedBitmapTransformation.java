/*
 * A Glide BitmapTransformation that hands both its cache identity and its pixel work to a
 * TransformKey. The string from getKey feeds the disk cache digest, equals and hashCode, so two
 * instances whose keys give equal strings count as the same transformation, while transform passes
 * the pool and bitmap to the key's own transform.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.elrefen.commons.log.Logger;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedBitmapTransformation extends BitmapTransformation {
    public final TransformKey key;

    public KeyedBitmapTransformation(TransformKey transformKey) {
        this.key = transformKey;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        String key = this.key.getKey();
        Intrinsics.checkNotNullExpressionValue(key, "key(...)");
        // Encoding as UTF-8 keeps the digest bytes independent of the platform default charset, so
        // equal key strings always update the digest identically.
        Charset forName = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
        byte[] bytes = key.getBytes(forName);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        messageDigest.update(bytes);
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int width, int height) {
        Intrinsics.checkNotNullParameter(bitmapPool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        Logger.verbose("BitmapTransformation", "do transform");
        Bitmap transform = this.key.transform(bitmapPool, toTransform);
        Intrinsics.checkNotNullExpressionValue(transform, "transform(...)");
        return transform;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyedBitmapTransformation)) {
            return false;
        }
        String key = this.key.getKey();
        Intrinsics.checkNotNullExpressionValue(key, "key(...)");
        String otherKey = ((KeyedBitmapTransformation) obj).key.getKey();
        Intrinsics.checkNotNullExpressionValue(otherKey, "key(...)");
        return key.equals(otherKey);
    }

    @Override
    public final int hashCode() {
        return this.key.getKey().hashCode();
    }
}
