package unnamed;

/**
 * Wraps the account repository handed out by ProviderFactory16.
 */
public final class AccountRepositoryWrapper {
    public final AccountRepository2 repository;

    public AccountRepositoryWrapper(AccountRepository2 repository) {
        this.repository = repository;
    }
}
