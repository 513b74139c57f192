/*
 * Lets a view report analytics: a named event through trackEvent, or a Screen through trackScreen.
 */
package unnamed;

import com.elrefen.commons.analytics.Screen;

public interface ScreenAwareView {
    void trackEvent(String str);

    void trackScreen(Screen screen);
}
