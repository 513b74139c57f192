/*
 * Returns a new AccessibilityEvent from its public constructor on every call.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEvents {
    public static AccessibilityEvent create() {
        return new AccessibilityEvent();
    }
}
