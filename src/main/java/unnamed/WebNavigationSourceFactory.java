package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class WebNavigationSourceFactory {
    public final Provider6<Context> tabContexts;
    public final BottomNavStorageFactory bottomNavStorageFactory;
    public final IndexedFactory bottomNavConfigFactory;
    public final UserSessionRepositoryFactory userSessionRepositoryFactory;
    public final ConfigHolderFactory webTabsHolderFactory;

    public WebNavigationSourceFactory(Provider6<Context> tabContexts, BottomNavStorageFactory bottomNavStorageFactory, IndexedFactory bottomNavConfigFactory, UserSessionRepositoryFactory userSessionRepositoryFactory, ConfigHolderFactory webTabsHolderFactory) {
        this.tabContexts = tabContexts;
        this.bottomNavStorageFactory = bottomNavStorageFactory;
        this.bottomNavConfigFactory = bottomNavConfigFactory;
        this.userSessionRepositoryFactory = userSessionRepositoryFactory;
        this.webTabsHolderFactory = webTabsHolderFactory;
    }
}
