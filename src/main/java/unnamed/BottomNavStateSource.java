package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarManager;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class BottomNavStateSource {
    public final Provider4<BottomNavBarManager> bottomNavBarManager;

    public BottomNavStateSource(Provider4<BottomNavBarManager> bottomNavBarManager) {
        this.bottomNavBarManager = bottomNavBarManager;
    }
}
