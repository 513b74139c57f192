/*
 * Looks up a bottom-navigation tab by id in the provider's tab list and returns its URL when it is
 * a web tab.
 */
package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.Tab;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class WebTabUrlResolver implements TabUrlResolver {
    public final BottomNavTabsProvider tabsProvider;

    public WebTabUrlResolver(BottomNavTabsProvider getTabsSyncTabs) {
        Intrinsics.checkNotNullParameter(getTabsSyncTabs, "getTabsSyncTabs");
        this.tabsProvider = getTabsSyncTabs;
    }

    @Override
    public final String resolveUrl(String tabId) {
        // The list is fetched again on each call, and the scan is linear, so the first tab with a
        // matching id wins when ids repeat.
        Iterator<Tab> iterator = tabsProvider.getTabs().iterator();
        Object next = null;
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            // The comparison is null-safe, so a null tabId matches a tab whose id is null.
            if (Intrinsics.areEqual(((Tab) next).getId(), tabId)) {
                break;
            }
        }
        Tab firstOrNull = (Tab) next;
        // No match returns null, while a match that is not a web tab throws
        // UnexpectedStateException.
        if (firstOrNull instanceof Tab.WebTab) {
            return ((Tab.WebTab) firstOrNull).url;
        } else if (firstOrNull != null) {
            throw new UnexpectedStateException();
        }
        return null;
    }
}
