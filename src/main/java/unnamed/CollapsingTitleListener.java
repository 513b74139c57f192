/*
 * Swaps the collapsing toolbar's title as the app bar scrolls. It uses the host's two title
 * strings and its titleCollapsed flag so the title changes only on a state change.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingTitleListener implements AppBarLayout.OnOffsetChangedListener {
    public int totalScrollRange;
    public final CollapsingHost collapsingHost;

    public CollapsingTitleListener(final CollapsingHost collapsingHost) {
        this.collapsingHost = collapsingHost;
        // -1 marks the scroll range as not yet read.
        this.totalScrollRange = -1;
    }

    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, final int n) {
        final CollapsingHost collapsingHost = this.collapsingHost;
        CollapsingToolbarLayout collapsingToolbar = collapsingHost.collapsingToolbar;
        // The range is read on the first callback and reused for every later one.
        if (this.totalScrollRange == -1) {
            this.totalScrollRange = appBarLayout.getTotalScrollRange();
        }
        // App bar offsets are zero or negative, so the sum is zero only at full scroll; for a
        // range of 300 that is offset -300. There the expanded title is set and the flag raised.
        if (this.totalScrollRange + n == 0) {
            String expandedTitle = collapsingHost.expandedTitle;
            if (expandedTitle != null) {
                collapsingToolbar.setTitle((CharSequence) expandedTitle);
                collapsingHost.titleCollapsed = true;
                return;
            }
        }
        // The collapsed title is set once and the flag cleared at any other offset, or at full
        // scroll with no expanded title. Repeated callbacks therefore do not reset the title.
        if (collapsingHost.titleCollapsed) {
            String collapsedTitle = collapsingHost.collapsedTitle;
            if (collapsedTitle != null) {
                collapsingToolbar.setTitle((CharSequence) collapsedTitle);
                collapsingHost.titleCollapsed = false;
            }
        }
    }
}
