package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;

/**
 * Follows the login start layout: records the system bar insets and pads the content with them,
 * and switches compact mode when the layout's height changes.
 */
public final class RootLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Below this height (in dp) the content is laid out compactly.
     */
    static final int COMPACT_HEIGHT_DP = 600;

    public final LoginStartActivity activity;

    public RootLayoutListener(LoginStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        View root = activity.getBinding().rootLayout;
        WindowInsets insets = root.getRootWindowInsets();
        if (insets != null) {
            activity.setSystemInsets(new Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
            ActivityNovumLoginContentBinding content = activity.getContentBinding();
            activity.applyInsetsPadding(content != null ? content.contentContainer : null);
        }
        int height = root.getHeight();
        // Only a change of height can change the mode.
        if (height != activity.getLastLayoutHeight()) {
            activity.setLastLayoutHeight(height);
            float density = activity.getResources().getDisplayMetrics().density;
            activity.viewModel.getCompactMode().set(height < COMPACT_HEIGHT_DP * density);
        }
    }
}
