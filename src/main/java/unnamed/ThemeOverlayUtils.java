/*
 * Wraps a Context in a ThemedContextWrapper when its attributes name a materialThemeOverlay
 * resource, and uses that resource as the wrapper's theme. Extra overlay attributes given by the
 * caller are then resolved and applied in array order. Last, the theme attribute from THEME_ATTRS
 * is applied on top. The context comes back unchanged when no overlay is set, or when it already
 * is a wrapper for that same resource, so the same overlay is not wrapped twice.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ThemeOverlayUtils {
    /**
     * Entry 0 is read first and entry 1 serves as the fallback when entry 0 resolves to 0.
     */
    public static final int[] THEME_ATTRS = {16842752, ThemeAttr.theme};
    public static final int[] MATERIAL_OVERLAY_ATTRS = new int[]{OverlayAttr.materialThemeOverlay};

    public static Context wrapWithOverlay(Context context, AttributeSet attributeSet, int def, int defStyleRes) {
        // With an empty extra list, only the overlay and the theme attribute are applied.
        return applyOverlay(context, attributeSet, def, defStyleRes, new int[0]);
    }

    public static Context applyOverlay(Context context, AttributeSet attributeSet, int def, int defStyleRes, int[] overlayAttributeResId) {
        int i = 0;
        int[] iArr = new int[1];
        // The overlay id is read with the caller's default style attribute and resource, and the
        // TypedArray is recycled right away.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, MATERIAL_OVERLAY_ATTRS, def, defStyleRes);
        int i2 = 0;
        iArr[0] = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        int resourceId = iArr[0];
        if (resourceId == 0 || ((context instanceof ThemedContextWrapper) && ((ThemedContextWrapper) context).themeResource == resourceId)) {
            return context;
        }
        ThemedContextWrapper wrapper = new ThemedContextWrapper(context, resourceId);
        int length = overlayAttributeResId.length;
        int[] iArr2 = new int[length];
        // All extra attributes are read through one TypedArray; an attribute that is not set
        // yields 0 and is skipped below.
        if (overlayAttributeResId.length > 0) {
            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, overlayAttributeResId, def, defStyleRes);
            int i3 = 0;
            while (true) {
                int[] iArr3 = overlayAttributeResId;
                if (i3 >= iArr3.length) {
                    break;
                }
                iArr2[i3] = obtainStyledAttributes2.getResourceId(i3, 0);
                i3++;
            }
            obtainStyledAttributes2.recycle();
        }
        // Each non-zero id is applied with force set to true, in array order, so a later entry
        // overrides an earlier one for the same attribute.
        while (true) {
            int i4 = i2;
            if (i4 < length) {
                i2 = iArr2[i4];
                if (i2 != 0) {
                    wrapper.getTheme().applyStyle(i2, true);
                }
                i2 = i4 + 1;
            } else {
                // Read without a default style attribute or resource. With entry 0 at 0 and entry
                // 1 at some id X, X is applied; with both at 0 nothing more is applied.
                TypedArray obtainStyledAttributes3 = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
                int resourceId2 = obtainStyledAttributes3.getResourceId(0, 0);
                i2 = obtainStyledAttributes3.getResourceId(1, 0);
                obtainStyledAttributes3.recycle();
                if (resourceId2 == 0) {
                    i = i2;
                } else {
                    i = resourceId2;
                }
                if (i != 0) {
                    wrapper.getTheme().applyStyle(i, true);
                }
                return wrapper;
            }
        }
    }
}
