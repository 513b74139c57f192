/*
 * Turns a Drawable into a Bitmap sized for a requested ImageSize and Scale. A BitmapDrawable whose
 * bitmap already has the wanted config is returned unchanged when z is set, or when its scale
 * factor comes out as exactly 1. Otherwise the drawable is drawn into a new bitmap of the scaled
 * size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import coil3.size.Scale;

public final class DrawableConverter {
    public static Bitmap toBitmap(Drawable drawable, Bitmap.Config config, ImageSize imageSize, Scale scale, boolean z) {
        Bitmap bitmap;
        Bitmap.Config config2;
        // A null or hardware config is compared as ARGB_8888, the same substitution made for the
        // new bitmap below.
        if ((drawable instanceof BitmapDrawable) && ((config == null || BitmapConfigs.isHardware(config)) ? Bitmap.Config.ARGB_8888 : config) == (bitmap = ((BitmapDrawable) drawable).getBitmap()).getConfig()) {
            if (z) {
                return bitmap;
            }
            long resolveSize = SizeResolver.resolveSize(bitmap.getWidth(), bitmap.getHeight(), imageSize, scale, ImageSize.ZERO);
            // resolveSize packs the width into the high 32 bits and the height into the low 32
            // bits of a long.
            if (SizeResolver.computeScale(bitmap.getWidth(), bitmap.getHeight(), (int) (resolveSize >> 32), (int) (resolveSize & 4294967295L), scale) == 1.0d) {
                return bitmap;
            }
        }
        Drawable mutate = drawable.mutate();
        int intrinsicWidth = UnfinishedSuggestionsApi.getIntrinsicWidth(mutate);
        // A non-positive intrinsic size on either axis falls back to 512 pixels.
        if (intrinsicWidth <= 0) {
            intrinsicWidth = 512;
        }
        int intrinsicHeight = UnfinishedSuggestionsApi.getIntrinsicHeight(mutate);
        if (intrinsicHeight <= 0) {
            intrinsicHeight = 512;
        }
        long resolveSize2 = SizeResolver.resolveSize(intrinsicWidth, intrinsicHeight, imageSize, scale, ImageSize.ZERO);
        double computeScale = SizeResolver.computeScale(intrinsicWidth, intrinsicHeight, (int) (resolveSize2 >> 32), (int) (resolveSize2 & 4294967295L), scale);
        // The target size is the intrinsic size times the scale, rounded; for example, 100 by 50
        // at scale 2.0 gives 200 by 100.
        int roundToInt = NumberUtils.roundToInt(intrinsicWidth * computeScale);
        int roundToInt2 = NumberUtils.roundToInt(computeScale * intrinsicHeight);
        if (config != null && !BitmapConfigs.isHardware(config)) {
            config2 = config;
        } else {
            config2 = Bitmap.Config.ARGB_8888;
        }
        Bitmap createBitmap = Bitmap.createBitmap(roundToInt, roundToInt2, config2);
        Rect bounds = mutate.getBounds();
        int i = bounds.left;
        int i2 = bounds.top;
        int i3 = bounds.right;
        int i4 = bounds.bottom;
        // Bounds are set to the new bitmap only while drawing, then restored, so the mutated
        // drawable keeps its former bounds.
        mutate.setBounds(0, 0, roundToInt, roundToInt2);
        mutate.draw(new Canvas(createBitmap));
        mutate.setBounds(i, i2, i3, i4);
        return createBitmap;
    }
}
