/*
 * Makes accessibility services report the host view as a Button, whatever its real class, after
 * the default node setup has run.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

public final class ButtonAccessibilityDelegate extends androidx.core.view.AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, android.view.accessibility.AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
    }
}
