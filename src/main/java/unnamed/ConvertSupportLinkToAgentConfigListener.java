package unnamed;

/**
 * Listens to the configuration that turns support links into agent chats; the mapper applies it.
 */
public final class ConvertSupportLinkToAgentConfigListener {
    public final ConfigObservableFactory configObserver;
    public final SupportLinkMapper supportLinkMapper;
    public Object disposable;

    public ConvertSupportLinkToAgentConfigListener(ConfigObservableFactory configObserver, SupportLinkMapper supportLinkMapper) {
        this.configObserver = configObserver;
        this.supportLinkMapper = supportLinkMapper;
    }
}
