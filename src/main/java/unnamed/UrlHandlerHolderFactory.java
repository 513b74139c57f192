package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class UrlHandlerHolderFactory {
    public final ContentHandlersFactory contentHandlersFactory;
    public final ChannelHelperFactory channelHelperFactory;

    public UrlHandlerHolderFactory(ContentHandlersFactory contentHandlersFactory, ChannelHelperFactory channelHelperFactory) {
        this.contentHandlersFactory = contentHandlersFactory;
        this.channelHelperFactory = channelHelperFactory;
    }
}
