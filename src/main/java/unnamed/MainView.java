package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.Tab;

import java.util.List;

/**
 * The main screen as {@link com.elrefen.core.navigation.presenter.MainNavigationPresenter} drives
 * it: the tabs of the bottom bar, the selected tab and its section, badges, and the app rating.
 */
public interface MainView {
    void showTabs(List<TabItem> tabs);

    void selectTab(String tabId);

    void showTab(Tab tab);

    void showBadge(int count, String tabId);

    void hideBadge(String tabId);

    void showAppRating();

    void onAccountEnabled();
}
