package unnamed;

/**
 * One section of the web dashboard: its URL pattern, its title, and the optional header and
 * reload-icon settings, null when not set.
 */
public final class DashboardSection {
    public final String url;
    public final String title;
    public final String showHeader;
    public final String showReloadIcon;

    public DashboardSection(String url, String title, String showHeader, String showReloadIcon) {
        this.url = url;
        this.title = title;
        this.showHeader = showHeader;
        this.showReloadIcon = showReloadIcon;
    }

    @Override
    public String toString() {
        return "DashboardSection(url=" + url + ", title=" + title + ", showHeader=" + showHeader
                + ", showReloadIcon=" + showReloadIcon + ")";
    }
}
