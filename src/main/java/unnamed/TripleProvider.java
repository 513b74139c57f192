/*
 * Builds a new UserAccountsHolder on each get call. It pulls its three dependencies from their
 * providers in a fixed order: accounts source, then account repository, then deferred factory.
 */
package unnamed;

public final class TripleProvider implements Provider5 {
    public final Provider6<UserAccountsSource> first;
    public final Provider6<AccountRepository2> second;
    public final Provider6<DeferredFactory> third;

    public TripleProvider(ProviderAdapter2 first, DeferredHolder second, DeferredHolder third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        UserAccountsSource firstValue = this.first.get();
        AccountRepository2 secondValue = this.second.get();
        DeferredFactory thirdValue = this.third.get();
        return new UserAccountsHolder(firstValue, secondValue, thirdValue);
    }
}
