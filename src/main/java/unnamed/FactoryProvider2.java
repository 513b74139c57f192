package unnamed;

/**
 * One provider class serving three bindings picked by kind; source and delegate are cast to what
 * each kind expects.
 */
public final class FactoryProvider2 implements Provider5 {
    public final int kind;
    public final Object source;
    public final Provider6 delegate;

    public FactoryProvider2(Object source, Provider6 delegate, int kind) {
        this.kind = kind;
        this.source = source;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kinds 0 and 1 resolve both dependencies on every get(), so each call builds a new
            // object.
            case 0: {
                AccountRepository2 accountRepository = (AccountRepository2) ((Provider6) this.source).get();
                DeferredFactory deferredFactory = (DeferredFactory) this.delegate.get();
                return new AccountDataLoader(accountRepository, deferredFactory);
            }
            case 1: {
                DataSourceClient dependency = (DataSourceClient) ((Provider6) this.source).get();
                SessionRepository sessionRepository = (SessionRepository) this.delegate.get();
                return new DataSource4(dependency, sessionRepository);
            }
            // Any other kind requires delegate to be an EventBus, or the cast fails; source is the
            // module the binding belongs to and is only checked for null.
            default: {
                Object target = this.source;
                WidgetUpdateInjector injector = ((EventBus) this.delegate).get();
                // Null check on the module.
                target.getClass();
                return injector;
            }
        }
    }
}
