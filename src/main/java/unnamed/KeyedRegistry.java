/*
 * A plain holder of six collaborators: the constructor stores each argument once in a final field,
 * and callers read the fields directly, since the class has no methods of its own.
 */
package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class KeyedRegistry {
    public final TabController registryTabs;
    public final SessionKeys sessionKeys;
    public final VersionChecker versionChecker;
    public final PolicyHelper policyHelper;
    public final TextFormatter registryFormatter;
    public final WebFeatures webFeatures;

    /**
     * No argument is checked, so a null passed here is stored and only fails where a field is
     * later used.
     */
    public KeyedRegistry(TabController registryTabs, SessionKeys sessionKeys, VersionChecker versionChecker, PolicyHelper policyHelper, TextFormatter registryFormatter, WebFeatures webFeatures) {
        this.registryTabs = registryTabs;
        this.sessionKeys = sessionKeys;
        this.versionChecker = versionChecker;
        this.policyHelper = policyHelper;
        this.registryFormatter = registryFormatter;
        this.webFeatures = webFeatures;
    }
}
