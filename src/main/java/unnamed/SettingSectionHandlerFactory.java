package unnamed;

import android.app.Activity;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it. Each constructor sets only its own fields; the others stay unset.
 */
public final class SettingSectionHandlerFactory {
    public Provider6<ResourceProvider> tabResources;
    public ProviderFactory10Factory providerFactory10Factory;
    public Object variant;
    public Provider6<Activity> activities;
    public OpenUrlHandlerFactory openUrlHandlerFactory;

    public SettingSectionHandlerFactory(Provider6<ResourceProvider> tabResources, ProviderFactory10Factory providerFactory10Factory, int variant) {
        this.tabResources = tabResources;
        this.providerFactory10Factory = providerFactory10Factory;
        this.variant = variant;
    }

    public SettingSectionHandlerFactory(Provider6<Activity> activities, OpenUrlHandlerFactory openUrlHandlerFactory, int variant) {
        this.activities = activities;
        this.openUrlHandlerFactory = openUrlHandlerFactory;
        this.variant = variant;
    }
}
