package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarManager;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class BottomNavStateSource {
    public final Object bottomNavBarManager;

    public BottomNavStateSource(Object bottomNavBarManager) {
        this.bottomNavBarManager = bottomNavBarManager;
    }
}
