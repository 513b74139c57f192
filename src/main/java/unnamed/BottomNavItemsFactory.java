package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class BottomNavItemsFactory {
    public final Provider6<BottomNavBarBL> bottomNavBarProvider;

    public BottomNavItemsFactory(Provider6<BottomNavBarBL> bottomNavBarProvider) {
        this.bottomNavBarProvider = bottomNavBarProvider;
    }
}
