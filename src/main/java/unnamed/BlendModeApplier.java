/*
 * Sets a compatibility blend mode on a paint. On API 29 and later it uses the platform blend mode.
 * Below that it falls back to a PorterDuff transfer mode.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;

import androidx.core.graphics.BlendModeCompat;

public final class BlendModeApplier {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new ThreadLocal();
    }

    public static void applyBlendMode(LayerPaint paint, BlendModeCompat blendModeCompat) {
        // On API 29+ a null mode is passed through, which clears any blend mode the paint had.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Api29Impl.setBlendMode(paint, blendModeCompat != null ? BlendModeMapping.Api29.toBlendMode(blendModeCompat) : null);
            return;
        }
        PorterDuffXfermode xfermode = null;
        if (blendModeCompat != null) {
            PorterDuff.Mode mode = BlendModeMapping.toPorterDuffMode(blendModeCompat);
            // A mode with no PorterDuff equivalent maps to null, so the paint's xfermode is
            // cleared rather than left at its old value.
            if (mode != null) {
                xfermode = new PorterDuffXfermode(mode);
            }
            paint.setXfermode(xfermode);
            return;
        }
        paint.setXfermode(null);
    }

    /**
     * Keeps the only reference to the platform BlendMode type in a class that is called only from
     * the API 29 branch.
     */
    public static final class Api29Impl {
        public static void setBlendMode(Paint paint, Object blendMode) {
            paint.setBlendMode((BlendMode) blendMode);
        }
    }
}
