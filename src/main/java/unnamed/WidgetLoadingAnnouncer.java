package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * Tells a screen reader that a widget has started loading; a widget has no view of its own to
 * announce through, so the announcement goes to the accessibility service directly. Without an
 * active screen reader nothing happens.
 */
public final class WidgetLoadingAnnouncer {
    private WidgetLoadingAnnouncer() {
    }

    public static void updateWidget(WidgetState state, boolean loading) {
        if (!loading) {
            return;
        }
        Context context = state.context;
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.setPackageName(context.getPackageName());
        event.getText().add(context.getString(R.string.generic_loading));
        manager.sendAccessibilityEvent(event);
    }
}
