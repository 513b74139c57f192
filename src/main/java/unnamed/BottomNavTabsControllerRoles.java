package unnamed;

import com.elrefen.messenger.bottomnavbar.data.TabData;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;
import com.elrefen.messenger.bottomnavbar.domain.Tab;
import com.elrefen.messenger.bottomnavbar.domain.TabDataMapper;
import com.elrefen.ui.common.component.topbar.ColorVariant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The roles of BottomNavTabsController that nothing on the start path calls: refreshing the bottom
 * bar's tabs from a repository with getTabs (the bar's repository is now the suspend
 * BottomNavBarRepository.refreshTabs), resolving through a CompletableResolver and injecting an
 * InjectionTarget as a ValueSink. Moved here unchanged so that the roles the app uses compile.
 * Left out of the build: CompletableResolver, ResolveRequest, AsyncResult, InjectionTarget,
 * DefaultHelper and AppComponent3.dependencyProvider are not in the tree.
 */
public final class BottomNavTabsControllerRoles implements ValueSink {
    public Object target;

    public final void refreshTabs() {
        BottomNavBarBL bottomNavBar = (BottomNavBarBL) this.target;
        // Does nothing unless there is a logged-in account or anonymous access is activated.
        if (bottomNavBar.hasLoggedAccountOrAnonymousAccessActivated.isActivated()) {
            Pair tabsPair = bottomNavBar.repository.getTabs();
            Object tabs = tabsPair.first;
            ArrayList arrayList = new ArrayList();
            Iterator it = ((Iterable) tabs).iterator();
            while (it.hasNext()) {
                Tab.WebTab webTab = TabDataMapper.toWebTab((TabData) it.next(), ColorVariant.REGULAR);
                // Tabs that fail to map to a web tab are skipped.
                if (webTab != null) {
                    arrayList.add(webTab);
                }
            }
            HomeUrlsHolder homeUrlsAdder = bottomNavBar.addTopModeHomeUrls;
            ArrayList urls = BottomNavBarBL.toUrls(arrayList);
            ListenerRegistry7 store = homeUrlsAdder.homeUrls;
            // URLs are appended under the store's lock, so repeated refreshes can add duplicates.
            synchronized (store.lock) {
                store.listeners.addAll(urls);
            }
            // Top-mode home URLs are updated only after the store has been filled, and before the
            // tabs state is published.
            bottomNavBar.updateHomeUrlsTopMode.updateTopModes();
            bottomNavBar.tabsState.update(null, arrayList);
            List<String> list = (List<String>) tabsPair.second;
            // Extra tabs are updated only when the repository returns a list; otherwise the
            // previous value stays.
            if (list != null) {
                bottomNavBar.extraTabsState.update(null, list);
            }
        }
    }

    public final AsyncResult resolve(ResolveRequest request) {
        CompletableResolver resolver = (CompletableResolver) this.target;
        // A missing resolver throws rather than returning null.
        if (resolver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resolver");
            throw null;
        }
        return resolver.resolve(request);
    }

    @Override
    public final void accept(Object obj) {
        InjectionTarget injectionTarget = (InjectionTarget) obj;
        // A new DefaultHelper is created on every injection, and the dependency is fetched from
        // the provider each time.
        injectionTarget.dependency = ((AppComponent3) this.target).dependencyProvider.get();
        injectionTarget.helper = new DefaultHelper();
    }

}
