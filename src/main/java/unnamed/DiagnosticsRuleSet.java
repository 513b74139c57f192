package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class DiagnosticsRuleSet {
    public final SharedLock sharedLock;
    public final CacheFactory inboxSettingsDataSource;
    public final NetworkInfoHolder errorStrategyBundle;
    public final Provider6<FeatureCheck> featureCheckProvider;
    public final CacheLoader messageStore;
    public final PromptCheck promptCheck;
    public final EntryCheck entryCheck;
    public final TopicCheck topicCheck;
    public final ViewCheck viewCheck;
    public final Provider6<StartupRule> startupRuleProvider;

    public DiagnosticsRuleSet(SharedLock sharedLock, CacheFactory inboxSettingsDataSource, NetworkInfoHolder errorStrategyBundle, Provider6<FeatureCheck> featureCheckProvider, CacheLoader messageStore, PromptCheck promptCheck, EntryCheck entryCheck, TopicCheck topicCheck, ViewCheck viewCheck, Provider6<StartupRule> startupRuleProvider) {
        this.sharedLock = sharedLock;
        this.inboxSettingsDataSource = inboxSettingsDataSource;
        this.errorStrategyBundle = errorStrategyBundle;
        this.featureCheckProvider = featureCheckProvider;
        this.messageStore = messageStore;
        this.promptCheck = promptCheck;
        this.entryCheck = entryCheck;
        this.topicCheck = topicCheck;
        this.viewCheck = viewCheck;
        this.startupRuleProvider = startupRuleProvider;
    }
}
