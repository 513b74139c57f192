/*
 * Static helper that forwards styled-attribute data for a CoordinatorLayout to its
 * saveAttributeDataForStyleable. It passes index in the default-style-attribute slot and 0 as the
 * default style resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorLayoutHelper2 {
    public static void saveAttributeData(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet,
                                         TypedArray typedArray, int index) {
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, index, 0);
    }
}
