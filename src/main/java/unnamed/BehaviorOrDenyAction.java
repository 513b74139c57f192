/*
 * Wraps a target object and a selector so they can run later as a no-argument Kotlin function.
 * Selector 0 gives a coordinator layout child a scrolling app-bar behavior, and any other value
 * denies a WebView permission request.
 */
package unnamed;

import kotlin.Unit;
import android.webkit.PermissionRequest;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.elrefen.messenger.ui.activity.MainActivity;

import kotlin.jvm.functions.Function0;

public final class BehaviorOrDenyAction implements Function0 {
    public final int actionId;
    public final Object target;

    public BehaviorOrDenyAction(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    public final Object invoke() {
        int i = this.actionId;
        Object obj = this.target;
        switch (i) {
            case 0:
                int i2 = MainActivity.INITIAL_TAB_INDEX;
                ((CoordinatorLayout.LayoutParams) obj).setBehavior(new AppBarLayout.ScrollingViewBehavior());
                return Unit.INSTANCE;
            // The target must match the selector, because a wrong pairing fails with
            // ClassCastException at the cast.
            default:
                ((PermissionRequest) obj).deny();
                return Unit.INSTANCE;
        }
    }
}
