/*
 * Insets listener that stores the incoming window insets on a CollapsingToolbarLayout only while
 * it fits system windows, and null otherwise. It requests a layout only when the stored value
 * changes, then returns insets derived from the incoming ones.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Objects;

public final class CollapsingToolbarInsetsListener implements y76 {
    public Object toolbar;

    @Override
    public WindowInsetsCompat a(View view, WindowInsetsCompat insets) {
        CollapsingToolbarLayout toolbar = (CollapsingToolbarLayout) this.toolbar;
        WindowInsetsCompat lastInsets;
        if (toolbar.getFitsSystemWindows()) {
            lastInsets = insets;
        } else {
            lastInsets = null;
        }
        // Comparing first skips a layout pass when equal insets arrive again; Objects.equals also
        // treats two nulls as equal.
        if (!Objects.equals(toolbar.I, lastInsets)) {
            toolbar.I = lastInsets;
            toolbar.requestLayout();
        }
        return insets.a_3.c();
    }
}
