package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the view to accessibility services as not clickable and drops the click action. The
 * class name is cleared, so no role is announced.
 */
public final class NonClickableAccessibilityDelegate extends View.AccessibilityDelegate {
    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        // The super call must come first, so the changes here override the defaults it fills in.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClickable(false);
        info.setClassName(null);
        info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
    }
}
