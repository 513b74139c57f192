package unnamed;

/**
 * The referrer checker factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ReferrerCheckerFactory {
    public final ScopeModule scopeModule;
    public final ProviderMapper referrerMapper;

    public ReferrerCheckerFactory(ScopeModule scopeModule, ProviderMapper referrerMapper) {
        this.scopeModule = scopeModule;
        this.referrerMapper = referrerMapper;
    }
}
