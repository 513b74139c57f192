package unnamed;

import com.elrefen.web.WebNavigationStack;

/**
 * What a new web window opens with: its URL, the navigation stack it continues and, when the
 * current window's title is kept, that title.
 */
public final class WebTransitionConfiguration {
    public final String url;
    public final WebNavigationStack navigationStack;
    public final String title;

    public WebTransitionConfiguration(String url, WebNavigationStack navigationStack, String title) {
        this.url = url;
        this.navigationStack = navigationStack;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public WebNavigationStack getNavigationStack() {
        return navigationStack;
    }

    public String getTitle() {
        return title;
    }
}
