package unnamed;

/**
 * One tab of the bottom navigation bar as the main screen shows it: the server's tab id, its title
 * and its icons. key is a number the presenter gives each item when the tab list is built.
 */
public final class TabItem {
    public final int key;
    public final String id;
    public final String title;
    public final BottomNavBarIcon2 icon;
    public final BottomNavBarIcon2 selectedIcon;

    public TabItem(int key, String id, String title, BottomNavBarIcon2 icon, BottomNavBarIcon2 selectedIcon) {
        this.key = key;
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
    }

    public String getTabId() {
        return id;
    }
}
