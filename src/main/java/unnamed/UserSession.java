package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;
import com.elrefen.messenger.bottomnavbar.domain.Tab;
import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up the bottom bar's tabs by id, among the main tabs first and then the extra tabs, as the
 * bar holds them now.
 */
public final class UserSession {
    public final BottomNavBarBL bottomNavBar;

    public UserSession(BottomNavBarBL bottomNavBar) {
        Intrinsics.checkNotNullParameter(bottomNavBar, "bottomNavBar");
        this.bottomNavBar = bottomNavBar;
    }

    /**
     * Null when no tab has the id.
     */
    public final Tab findTab(String tabId) {
        Intrinsics.checkNotNullParameter(tabId, "tabId");
        Tab tab = findIn((Iterable<Tab>) this.bottomNavBar.tabs.getValue(), tabId);
        return tab != null ? tab : findIn((Iterable<Tab>) this.bottomNavBar.extraTabs.getValue(), tabId);
    }

    private static Tab findIn(Iterable<Tab> tabs, String tabId) {
        if (tabs == null) {
            return null;
        }
        for (Tab tab : tabs) {
            if (tabId.equals(tab.getId())) {
                return tab;
            }
        }
        return null;
    }
}
