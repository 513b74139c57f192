package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class TabKeys {
    public final com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL bottomNavBarBLProvider;

    public TabKeys(com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL bottomNavBarBLProvider) {
        this.bottomNavBarBLProvider = bottomNavBarBLProvider;
    }
}
