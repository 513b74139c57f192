package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarManager;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class BottomNavItemSource {
    public final Object bottomNavBarManager;
    public final Object variant;

    public BottomNavItemSource(Object bottomNavBarManager, int variant) {
        this.bottomNavBarManager = bottomNavBarManager;
        this.variant = variant;
    }
}
