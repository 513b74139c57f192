/*
 * Forwards view-tree scroll notifications to a Compose host view, which updates its cached
 * position and dispatches the change.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AndroidComposeView view;

    public ScrollChangeListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override
    public final void onScrollChanged() {
        AndroidComposeView androidComposeView = this.view;
        Class<?> systemPropertiesClass = AndroidComposeView.systemPropertiesClass;
        // Runs on each scroll change of the observed tree, so the position cache follows every
        // scroll.
        androidComposeView.updatePositionCacheAndDispatch();
    }
}
