// Stand-in for androidx.core AccessibilityDelegateCompat (not served here): forwarded to by a
// framework accessibility delegate.
package androidx.core.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityDelegateCompat {
    /**
     * Only these two calls reach this class; the framework's other delegate calls keep their
     * default, unlike AndroidX, whose bridge forwards them.
     */
    final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            AccessibilityDelegateCompat.this.onInitializeAccessibilityNodeInfo(host, info);
        }

        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat.this.onInitializeAccessibilityEvent(host, event);
        }
    };

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        View.AccessibilityDelegate plain = new View.AccessibilityDelegate();
        plain.onInitializeAccessibilityNodeInfo(host, info);
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        View.AccessibilityDelegate plain = new View.AccessibilityDelegate();
        plain.onInitializeAccessibilityEvent(host, event);
    }
}
