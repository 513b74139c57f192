// Stand-in for androidx.databinding:databinding-adapters ViewBindingAdapter (not served here).
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {
    public static void setPaddingBottom(View view, float paddingFloat) {
        // Library turns 0.3 into 1; this gives 0.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.round(paddingFloat));
    }
}
