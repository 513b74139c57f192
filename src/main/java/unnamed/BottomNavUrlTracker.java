package unnamed;

/**
 * What the page-loaded handler needs to mark a loaded URL of an extra bottom navigation tab: the
 * holder of the bottom navigation bar state and the holder of the listener sets that are told.
 */
public final class BottomNavUrlTracker {
    public final Object bottomNavBarHolder;
    public final Object listenerSetsHolder;

    public BottomNavUrlTracker(ValueHolder bottomNavBarHolder, PreferencesFactory listenerSetsHolder) {
        this.bottomNavBarHolder = bottomNavBarHolder;
        this.listenerSetsHolder = listenerSetsHolder;
    }
}
