package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;

/**
 * The bottom-bar step of startup, with the bar's business logic; the legacy-file migration also
 * reads the app preferences through one. What invoke sets up is not written yet.
 */
public final class InitBottomNavBar {
    public final Object appPreferences;
    public BottomNavBarBL bottomNavBarBL;

    public InitBottomNavBar() {
        this.appPreferences = null;
    }

    public InitBottomNavBar(Object appPreferences) {
        this.appPreferences = appPreferences;
    }

    public final void invoke() {
    }
}
