package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.Tab;

import java.util.List;

/**
 * The view the main navigation presenter holds before the main screen attaches in onCreate: it
 * shows nothing.
 */
public final class DefaultMainView implements MainView {
    @Override
    public void showTabs(List<TabItem> tabs) {
    }

    @Override
    public void selectTab(String tabId) {
    }

    @Override
    public void showTab(Tab tab) {
    }

    @Override
    public void showBadge(int count, String tabId) {
    }

    @Override
    public void hideBadge(String tabId) {
    }

    @Override
    public void showAppRating() {
    }

    @Override
    public void onAccountEnabled() {
    }
}
