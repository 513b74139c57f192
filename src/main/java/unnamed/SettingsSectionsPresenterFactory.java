package unnamed;

import android.content.res.Resources;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class SettingsSectionsPresenterFactory {
    public final SettingsSectionsFactory sectionsFactory;
    public final DeferredHolder sectionsProfileHolder;
    public final SectionsTracker sectionsTracker;
    public final SectionResourceFactory sectionResourceFactory;
    public final ProviderBridge sectionsBridge;
    public final ProviderFactory27 sectionContextFactory;
    public final TrackingSwitch trackingSwitch;
    public final Provider6<Resources> resourcesProvider;
    public final ProviderFactory16 sectionsMenuFactory;
    public final Logger2 logger;

    public SettingsSectionsPresenterFactory(SettingsSectionsFactory sectionsFactory, DeferredHolder sectionsProfileHolder, SectionsTracker sectionsTracker, SectionResourceFactory sectionResourceFactory, ProviderBridge sectionsBridge, ProviderFactory27 sectionContextFactory, TrackingSwitch trackingSwitch, Provider6<Resources> resourcesProvider, ProviderFactory16 sectionsMenuFactory, Logger2 logger) {
        this.sectionsFactory = sectionsFactory;
        this.sectionsProfileHolder = sectionsProfileHolder;
        this.sectionsTracker = sectionsTracker;
        this.sectionResourceFactory = sectionResourceFactory;
        this.sectionsBridge = sectionsBridge;
        this.sectionContextFactory = sectionContextFactory;
        this.trackingSwitch = trackingSwitch;
        this.resourcesProvider = resourcesProvider;
        this.sectionsMenuFactory = sectionsMenuFactory;
        this.logger = logger;
    }
}
