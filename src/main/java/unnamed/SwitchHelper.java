package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class SwitchHelper {
    public final SwitchStore switchStore;
    public final BottomNavBarBL switchBottomNavBar;

    public SwitchHelper(SwitchStore switchStore, BottomNavBarBL switchBottomNavBar) {
        this.switchStore = switchStore;
        this.switchBottomNavBar = switchBottomNavBar;
    }
}
