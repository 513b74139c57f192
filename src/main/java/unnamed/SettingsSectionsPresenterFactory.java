/*
 * Holds the 10 collaborators the settings sections' presenter is composed from, with the
 * SettingsSectionsFactory and its 24 parts first. The constructor only copies each argument into
 * its final field of the same name, in parameter order, without checks.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class SettingsSectionsPresenterFactory {
    public final SettingsSectionsFactory sectionsFactory;
    public final DeferredHolder sectionsProfileHolder;
    /**
     * sectionsTracker, sectionContextFactory and logger are typed Object, so any value passes
     * here, whatever the injector hands in.
     */
    public final Object sectionsTracker;
    public final SectionResourceFactory sectionResourceFactory;
    public final ProviderBridge sectionsBridge;
    public final Object sectionContextFactory;
    public final TrackingSwitch trackingSwitch;
    public final Provider6<Resources> resourcesProvider;
    public final ProviderFactory16 sectionsMenuFactory;
    public final Object logger;

    /**
     * A null argument is stored as is; nothing in this class reads the fields, so a wrong one
     * shows only where they are used.
     */
    public SettingsSectionsPresenterFactory(SettingsSectionsFactory sectionsFactory, DeferredHolder sectionsProfileHolder, Object sectionsTracker, SectionResourceFactory sectionResourceFactory, ProviderBridge sectionsBridge, Object sectionContextFactory, TrackingSwitch trackingSwitch, Provider6<Resources> resourcesProvider, ProviderFactory16 sectionsMenuFactory, Object logger) {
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
