package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ExternalLinkFactory {
    public final Provider6<ResourceProvider> connectionProvider;
    public final ProviderSwitch2 linkContextSwitch;
    public final Object externalLinkOpener;

    public ExternalLinkFactory(Provider6<ResourceProvider> connectionProvider, ProviderSwitch2 linkContextSwitch, Object externalLinkOpener) {
        this.connectionProvider = connectionProvider;
        this.linkContextSwitch = linkContextSwitch;
        this.externalLinkOpener = externalLinkOpener;
    }
}
