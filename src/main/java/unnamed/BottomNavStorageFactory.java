package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class BottomNavStorageFactory {
    public final Provider6<BottomNavBarBL> bottomNavBars;
    public final Object variant;

    public BottomNavStorageFactory(Provider6<BottomNavBarBL> bottomNavBars, int variant) {
        this.bottomNavBars = bottomNavBars;
        this.variant = variant;
    }
}
