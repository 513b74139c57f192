/*
 * Caches the platform scroll friction, read once when this class initializes.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ScrollConfig {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
}
