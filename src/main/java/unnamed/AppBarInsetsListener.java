/*
 * Passes window insets on to an app bar. When the bar fits system windows, changed insets are
 * stored, its drawing flag is updated and a layout pass is requested. The insets are always
 * returned unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class used two ways: target is either an AppBarLayout or a PinUnlockManager (the secure
 * session repository), depending on the constructor; onApplyWindowInsets only works with the first.
 */
public final class AppBarInsetsListener implements OnApplyWindowInsetsListener {

    public final Object target;

    public AppBarInsetsListener(Object target) {
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Object appBarLayout = this.target;
        // Insets are kept only while the bar fits system windows; otherwise null is stored, so
        // turning that flag off clears earlier insets on the next call.
        WindowInsetsCompat windowInsetsCompat2 = ((AppBarLayout) appBarLayout).getFitsSystemWindows() ? windowInsetsCompat : null;
        // Repeated equal insets skip the work below. When they differ, drawing is enabled only if
        // a status bar foreground exists and the top inset is positive.
        if (!Objects.equals(((AppBarLayout) appBarLayout).lastInsets, windowInsetsCompat2)) {
            ((AppBarLayout) appBarLayout).lastInsets = windowInsetsCompat2;
            ((AppBarLayout) appBarLayout).setWillNotDraw(true ^ (((AppBarLayout) appBarLayout).statusBarForeground != null && ((AppBarLayout) appBarLayout).getTopInset() > 0));
            ((AppBarLayout) appBarLayout).requestLayout();
        }
        // Returned unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }

    public AppBarInsetsListener(PinUnlockManager secureSessionRepository) {
        Intrinsics.checkNotNullParameter(secureSessionRepository, "secureSessionRepository");
        this.target = secureSessionRepository;
    }
}
