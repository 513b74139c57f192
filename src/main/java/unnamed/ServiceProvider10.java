/*
 * Provider whose result depends on kind. Kind 0 wraps the provider's AccountState in an
 * AccountStorage, kind 1 wraps a ConfigHolder6 in a ConfigService, and any other kind returns
 * EmptyAnnotations.INSTANCE.
 */
package unnamed;

public final class ServiceProvider10 implements Provider5 {
    public final int kind;
    public final Object provider;

    public ServiceProvider10(Object obj, int i) {
        this.kind = i;
        this.provider = obj;
    }

    @Override // Provider5
    public final Object get() {
        int i = kind;
        Object obj = this.provider;
        switch (i) {
            case 0:
                AccountState accountState = (AccountState) ((Provider6) obj).get();
                return new AccountStorage(accountState);
            case 1:
                ConfigHolder6 configHolder6 = (ConfigHolder6) ((Provider6) obj).get();
                return new ConfigService(configHolder6);
            default:
                ((ProviderModule) obj).getClass();
                return EmptyAnnotations.INSTANCE;
        }
    }
}
