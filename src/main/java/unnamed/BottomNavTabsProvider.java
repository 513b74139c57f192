/*
 * Exposes the bottom navigation bar's tab list; getTabs reads the current value of the tabs holder
 * on every call, so nothing is cached here.
 */
package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;
import com.elrefen.messenger.bottomnavbar.domain.Tab;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavTabsProvider {
    public final BottomNavBarBL bottomNavBar;

    public BottomNavTabsProvider(BottomNavBarBL bottomNavBarBL) {
        Intrinsics.checkNotNullParameter(bottomNavBarBL, "bottomNavBarBL");
        this.bottomNavBar = bottomNavBarBL;
    }

    public final List<Tab> getTabs() {
        // Unchecked cast of whatever value the holder currently has.
        return (List) this.bottomNavBar.tabs.getValue();
    }
}
