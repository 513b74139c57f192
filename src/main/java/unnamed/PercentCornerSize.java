/*
 * Material corner size given as a fraction of the shape's shorter side. equals and hashCode depend
 * only on that fraction.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float f) {
        this.percent = f;
    }

    @Override // com.google.android.material.shape.CornerSize
    public final float getCornerSize(RectF rectF) {
        // For example, a 200 by 100 rectangle with percent 0.25 gives 100 × 0.25 = 25.
        return Math.min(rectF.width(), rectF.height()) * this.percent;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        PercentCornerSize percentCornerSize = (PercentCornerSize) obj;
        return this.percent == percentCornerSize.percent;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The fraction times 100 is truncated to an int before it is written, so 0.255 is written
        // as 25 followed by the percent sign.
        return StringBuilderUtils.appendIntAndString((int) (this.percent * 100.0f), "%", sb);
    }
}
