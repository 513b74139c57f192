package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class RouteFactory {
    public final Provider6<ResourceAccessor> chatRepository;
    public final Provider6<AccountStore> accounts;

    public RouteFactory(Provider6<ResourceAccessor> chatRepository, Provider6<AccountStore> accounts) {
        this.chatRepository = chatRepository;
        this.accounts = accounts;
    }
}
