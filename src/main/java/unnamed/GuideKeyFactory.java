package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class GuideKeyFactory {
    public final Provider6<BottomNavBarBL> bottomNavBars;
    public final int variant;

    public GuideKeyFactory(Provider6<BottomNavBarBL> bottomNavBars, int variant) {
        this.bottomNavBars = bottomNavBars;
        this.variant = variant;
    }
}
