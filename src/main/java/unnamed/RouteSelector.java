/*
 * Picks the proxies to try for an address. The constructor resolves them once from the URL and the
 * address's proxy selector; after that the selector tracks an index into that list plus any failed
 * routes.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSelector {
    public final RouteAddress address;
    public final OpenIdFlowSource routeDatabase;
    public final SentinelBase eventListener;
    public List<? extends Proxy> proxies;
    public int nextProxyIndex;
    public Object inetSocketAddresses;
    public final ArrayList failedRoutes;

    public RouteSelector(RouteAddress routeAddress, OpenIdFlowSource routeDatabase, CancelableCall call,
            SentinelBase eventListener) {
        Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.address = routeAddress;
        this.routeDatabase = routeDatabase;
        this.eventListener = eventListener;
        this.inetSocketAddresses = this.proxies = MessageKind.INSTANCE;
        this.failedRoutes = new ArrayList();
        HeaderHolder headerHolder = routeAddress.url;
        Intrinsics.checkNotNullParameter(headerHolder, "url");
        URI uri = headerHolder.toUri();
        List list;
        // A URI with no host, or a selector that returns null or an empty list, falls back to a
        // single NO_PROXY entry, so proxies is never empty after construction. Example: an empty
        // selection gives [NO_PROXY] of size 1, so hasNextRoute starts out true.
        if (uri.getHost() == null) {
            list = CollectionUtils.listOf(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List<Proxy> selected = routeAddress.proxySelector.select(uri);
            if (selected != null && !selected.isEmpty()) {
                list = CollectionUtils.toList(selected);
            } else {
                list = CollectionUtils.listOf(new Proxy[]{Proxy.NO_PROXY});
            }
        }
        this.proxies = list;
        this.nextProxyIndex = 0;
    }

    public final boolean hasNextRoute() {
        // True while unvisited proxies remain or failed routes are held for another attempt.
        return this.nextProxyIndex < this.proxies.size() || !this.failedRoutes.isEmpty();
    }

    /**
     * Batch of routes consumed in order through nextIndex, which starts at 0.
     */
    public static final class RouteSelection {
        public final ArrayList routes;
        public int nextIndex;

        public RouteSelection(ArrayList arrayList) {
            this.routes = arrayList;
        }

        public final boolean hasNext() {
            return this.nextIndex < this.routes.size();
        }
    }
}
