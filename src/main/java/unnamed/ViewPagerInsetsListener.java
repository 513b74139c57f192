/*
 * Applies window insets to a ViewPager so that each page child sees the full insets, then reports
 * the smallest inset any child kept on each side. It first runs the view's default inset handling
 * and hands that result to every child. The per-side minimums are collected in one Rect reused
 * across calls.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public final class ViewPagerInsetsListener implements InsetsListener {
    public final ViewPager viewPager;
    public final Rect tempRect = new Rect();

    public ViewPagerInsetsListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat applied = androidx.core.view.ViewCompat.onApplyWindowInsets(view, insets);
        // When this check on the applied insets returns true, the children are not visited and the
        // insets pass through unchanged.
        if (applied.a_3.o()) {
            return applied;
        }
        // Starts from the parent's insets, so with no children the returned values equal the
        // applied ones.
        Rect rect = this.tempRect;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        ViewGroup viewGroup = this.viewPager;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every child receives the same applied insets rather than what a sibling left, so one
            // page consuming insets does not change what the next page sees. For example, with a
            // left inset of 48, where one child returns 0 and another returns 48, the result's
            // left inset is 0.
            WindowInsetsCompat childInsets = androidx.core.view.ViewCompat.dispatchApplyWindowInsets(viewGroup.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
}
