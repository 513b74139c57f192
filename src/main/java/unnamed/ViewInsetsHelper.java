/*
 * Holds platform-version state and a helper that runs a view's system window inset computation on
 * a rectangle, writing the result back into it.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Method;

public final class ViewInsetsHelper {
    public static boolean sReflectionChecked;
    public static Method sComputeInsetsMethod;
    public static final boolean isApi27OrLater;

    static {
        int n = Build.VERSION.SDK_INT;
        // Fixed once at class load: true on API 27 (O_MR1) and later.
        isApi27OrLater = n >= Build.VERSION_CODES.O_MR1;
    }

    public static final class Api21Impl {
        // Lets the view consume the insets held in rect and writes the remaining system window insets back into it.
        public static void computeInsets(View view, Rect rect, Rect outLocalInsets) {
            // rect is overwritten in place, so it serves as both input and output; outLocalInsets
            // receives the view's local part through computeSystemWindowInsets.
            Insets systemWindowInsets = view.computeSystemWindowInsets(new WindowInsets.Builder()
                    .setSystemWindowInsets(Insets.of(rect)).build(), outLocalInsets).getSystemWindowInsets();
            rect.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right,
                    systemWindowInsets.bottom);
        }
    }
}
