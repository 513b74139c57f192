package unnamed;

import com.elrefen.explore.content.usecase.action.OpenExploreUrlActionFactory;
import com.elrefen.explore.detail.network.ExploreDetailNetworkApi;

/**
 * Holds the image-loading configuration the explore detail view model builds its sections with,
 * the detail API it loads them from, and the opener of its action button's url.
 */
public final class ValueHolder4 {
    public final ImageLoaderConfig source;
    public final ExploreDetailNetworkApi api;
    public final OpenExploreUrlActionFactory openUrl;

    public ValueHolder4(ImageLoaderConfig source, ExploreDetailNetworkApi api, OpenExploreUrlActionFactory openUrl) {
        this.source = source;
        this.api = api;
        this.openUrl = openUrl;
    }
}
