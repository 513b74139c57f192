/*
 * Dependency provider that builds a new TabDeepLinkHandler on every get call. It reads the
 * context, bottom-nav holder, tab provider, session repository and web tabs holder from their
 * providers at that moment, and gives each instance its own new EventBus2.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.bottomnavbar.domain.WebTabsHolder;

public final class BottomNavBarFactory implements Provider5 {
    public final Provider6<Context> contextProvider;
    public final Provider6<BottomNavBarHolder> preferencesProvider;
    public final Provider6<UserSessionRepository> sessionProvider;
    public final Provider6<BottomNavTabsProvider> userProvider;
    public final Provider6<WebTabsHolder> useCaseProvider;

    /**
     * The argument order differs from the field order: the third argument is the tab provider and
     * the fourth is the session repository.
     */
    public BottomNavBarFactory(Provider6<Context> provider, Provider6<BottomNavBarHolder> provider2, Provider6<BottomNavTabsProvider> provider3, Provider6<UserSessionRepository> provider4, Provider6<WebTabsHolder> provider5) {
        this.contextProvider = provider;
        this.preferencesProvider = provider2;
        this.userProvider = provider3;
        this.sessionProvider = provider4;
        this.useCaseProvider = provider5;
    }

    @Override
    public final Object get() {
        return new TabDeepLinkHandler(this.contextProvider.get(), new EventBus2(), this.preferencesProvider.get(), this.userProvider.get(), this.sessionProvider.get(), this.useCaseProvider.get());
    }
}
