package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Reports the button's checkable and checked state to accessibility services.
 */
public final class CheckableImageButtonAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final CheckableImageButton button;

    public CheckableImageButtonAccessibilityDelegate(CheckableImageButton checkableImageButton) {
        this.button = checkableImageButton;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNode accessibilityNode) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNode.nodeInfo;
        // The default delegate fills the node first; the checkable and checked values are written
        // over it.
        mOriginalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        CheckableImageButton checkableImageButton = this.button;
        accessibilityNodeInfo.setCheckable(checkableImageButton.checkable);
        accessibilityNodeInfo.setChecked(checkableImageButton.checked);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // Events carry the checked state as well, so announcements match the node.
        accessibilityEvent.setChecked(this.button.checked);
    }
}
