package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class NavigationGuard {
    public final com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL bottomNavBarBLProvider;

    public NavigationGuard(com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL bottomNavBarBLProvider) {
        this.bottomNavBarBLProvider = bottomNavBarBLProvider;
    }
}
