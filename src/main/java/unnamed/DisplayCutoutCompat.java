/*
 * Wraps a platform DisplayCutout, which may be null, and gives it value equality, a hash and a
 * string form. The nested classes group the cutout's inset getters by the API level that
 * introduced them, 28 for the safe insets and 30 for the waterfall insets, so callers can guard
 * each call by SDK version.
 */
package unnamed;

import android.graphics.Insets;
import android.view.DisplayCutout;

import java.util.Objects;

public final class DisplayCutoutCompat {

    public static final class Api30Impl {
        public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
            return displayCutout.getWaterfallInsets();
        }
    }
    public static final class Api28Impl {
        public static int getSafeInsetBottom(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetBottom();
        }
        public static int getSafeInsetLeft(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetLeft();
        }
        public static int getSafeInsetRight(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetRight();
        }
        public static int getSafeInsetTop(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetTop();
        }
    }


    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class rather than instanceof; two wrappers are equal when their
        // cutouts are equal or both null.
        if (obj == null || DisplayCutoutCompat.class != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.cutout, ((DisplayCutoutCompat) obj).cutout);
    }

    @Override
    public final int hashCode() {
        // Null-tolerant, matching equals.
        return Objects.hashCode(this.cutout);
    }

    @Override
    public final String toString() {
        // A null cutout prints as DisplayCutoutCompat{null}.
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
