package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class DeepLinkFactory {
    public final Provider6<ResourceAccessor> chatRepository;
    public final int variant;

    public DeepLinkFactory(Provider6<ResourceAccessor> chatRepository, int variant) {
        this.chatRepository = chatRepository;
        this.variant = variant;
    }
}
