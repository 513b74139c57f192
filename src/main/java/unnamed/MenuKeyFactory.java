package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class MenuKeyFactory {
    public final Provider6<BottomNavBarBL> bottomNavBars;

    public MenuKeyFactory(Provider6<BottomNavBarBL> bottomNavBars) {
        this.bottomNavBars = bottomNavBars;
    }
}
