/*
 * Provider whose kind is set by the constructor used. The session-holder constructor sets 0, and
 * get then returns the provider's SessionHolder2 directly. The logged-account constructor sets 1,
 * and get wraps the provided LoggedAccountProvider in a new LoggedAccountCheck on each call.
 */
package unnamed;

public final class RepositoryProviderFactory implements Provider5 {
    public final int kind;
    public final Provider6 provider;

    public RepositoryProviderFactory(LoggedAccountProviderSource provider) {
        this.kind = 1;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (SessionHolder2) ((SessionHolderProvider) this.provider).get();
            default:
                {
                    LoggedAccountProvider loggedAccountProvider = (LoggedAccountProvider) this.provider.get();
                    return new LoggedAccountCheck(loggedAccountProvider);
                }
        }
    }

    public RepositoryProviderFactory(RepositoryModule repositoryModule, SessionHolderProvider provider) {
        this.kind = 0;
        this.provider = provider;
    }
}
