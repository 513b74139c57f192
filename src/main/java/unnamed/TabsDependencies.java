/*
 * Holds two dependencies in untyped fields, filled by one of two constructors: either an explore
 * detail API and a response cache, or a BottomNavBarBL and a ListenerSets. Readers must cast each
 * field to the type the constructor actually used.
 */
package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;
import kotlin.jvm.internal.Intrinsics;

public final class TabsDependencies {
    public final Object navBarDependency;
    public final Object tabsDependency;

    public TabsDependencies(com.elrefen.explore.detail.network.ExploreDetailNetworkApi api, ResponseCacheHolder cache) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.navBarDependency = api;
        this.tabsDependency = cache;
    }

    public TabsDependencies(ListenerSets tabsSsoUrlsRepository, BottomNavBarBL bottomNavBarBL) {
        Intrinsics.checkNotNullParameter(bottomNavBarBL, "bottomNavBarBL");
        Intrinsics.checkNotNullParameter(tabsSsoUrlsRepository, "tabsSsoUrlsRepository");
        this.navBarDependency = bottomNavBarBL;
        this.tabsDependency = tabsSsoUrlsRepository;
    }
}
