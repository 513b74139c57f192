package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it. Each constructor sets only its own fields; the others stay unset.
 */
public final class KindredNavigatorFactory {
    public Provider6<ResourceProvider> tabResources;
    public ItemSelectorFactory itemSelectorFactory;
    public Object variant;
    public Provider6<Context> tabContexts;
    public PhoneCallHelperFactory phoneCallHelperFactory;

    public KindredNavigatorFactory(Provider6<ResourceProvider> tabResources, ItemSelectorFactory itemSelectorFactory, int variant) {
        this.tabResources = tabResources;
        this.itemSelectorFactory = itemSelectorFactory;
        this.variant = variant;
    }

    public KindredNavigatorFactory(Provider6<Context> tabContexts, PhoneCallHelperFactory phoneCallHelperFactory, int variant) {
        this.tabContexts = tabContexts;
        this.phoneCallHelperFactory = phoneCallHelperFactory;
        this.variant = variant;
    }
}
