/*
 * Holds the ten collaborators a menu presenter is built from, among them the menu header source,
 * flag and version sources, an analytics binding, a Resources provider, the option filter and a
 * DeferredHolder of menu items.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class MenuPresenterFactory {
    /**
     * menuSectionFactory, menuTracker and logSource are typed Object, so the compiler does not
     * check what is passed for them.
     */
    public final Object menuSectionFactory;
    public final DeferredHolder menuItemRegistry;
    public final Object menuTracker;
    public final MenuHeaderSource menuHeaderSource;
    public final FlagSource flagSource;
    public final VersionSource versionSource;
    public final AnalyticsBinding analyticsBinding;
    /**
     * Resources come through a Provider4, while MenuHeaderSource reads its ResourceProvider
     * through a Provider6.
     */
    public final Provider4<Resources> resourcesProvider;
    public final OptionFilter optionFilter;
    public final Object logSource;

    public MenuPresenterFactory(Object menuSectionFactory, DeferredHolder menuItemRegistry, Object menuTracker, MenuHeaderSource menuHeaderSource, FlagSource flagSource, VersionSource versionSource, AnalyticsBinding analyticsBinding, Provider4<Resources> resourcesProvider, OptionFilter optionFilter, Object logSource) {
        this.menuSectionFactory = menuSectionFactory;
        this.menuItemRegistry = menuItemRegistry;
        this.menuTracker = menuTracker;
        this.menuHeaderSource = menuHeaderSource;
        this.flagSource = flagSource;
        this.versionSource = versionSource;
        this.analyticsBinding = analyticsBinding;
        this.resourcesProvider = resourcesProvider;
        this.optionFilter = optionFilter;
        this.logSource = logSource;
    }
}
