package unnamed;

import com.elrefen.explore.detail.network.ExploreDetailNetworkApi;

/**
 * Holds the image-loading configuration the explore detail view model builds its sections with,
 * and the detail API it loads them from.
 */
public final class ValueHolder4 {
    public final ImageLoaderConfig source;
    public final ExploreDetailNetworkApi api;

    public ValueHolder4(ImageLoaderConfig source, ExploreDetailNetworkApi api) {
        this.source = source;
        this.api = api;
    }
}
