package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class BottomNavStateFactory {
    public final Provider6<BottomNavBarBL> bottomNavBarProvider;
    public final Object variant;

    public BottomNavStateFactory(Provider6<BottomNavBarBL> bottomNavBarProvider, int variant) {
        this.bottomNavBarProvider = bottomNavBarProvider;
        this.variant = variant;
    }
}
