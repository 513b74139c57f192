package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it. Each constructor sets only its own fields; the others stay unset.
 */
public final class ResourceHandleFactory {
    public Provider6<ResourceProvider> toolbarResources;
    public UserSettingsHolderFactory userSettingsHolderFactory;
    public Object variant;
    public Provider6<ResourceProvider> tabResources;
    public ItemSelectorFactory itemSelectorFactory;

    public ResourceHandleFactory(Provider6<ResourceProvider> toolbarResources, UserSettingsHolderFactory userSettingsHolderFactory, int variant) {
        this.toolbarResources = toolbarResources;
        this.userSettingsHolderFactory = userSettingsHolderFactory;
        this.variant = variant;
    }

    public ResourceHandleFactory(Provider6<ResourceProvider> tabResources, ItemSelectorFactory itemSelectorFactory, int variant) {
        this.tabResources = tabResources;
        this.itemSelectorFactory = itemSelectorFactory;
        this.variant = variant;
    }
}
