package unnamed;

/**
 * Loads account data: the multi-account repository it reads from and the deferred factory its
 * results are delivered through.
 */
public final class AccountDataLoader {
    public final AccountRepository2 accountRepository;
    public final DeferredFactory deferredFactory;

    public AccountDataLoader(AccountRepository2 accountRepository, DeferredFactory deferredFactory) {
        this.accountRepository = accountRepository;
        this.deferredFactory = deferredFactory;
    }
}
