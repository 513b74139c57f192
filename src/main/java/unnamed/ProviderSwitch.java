/*
 * Wraps the value of one injected provider, with kind choosing the wrapper and the expected type;
 * provider.get() runs on every call and its result is cast, so provider and kind must agree. Kinds
 * 0, 1 and every value other than 2 or 3 build RepositoryHolder2 around different repository
 * types.
 */
package unnamed;

public final class ProviderSwitch implements Provider3 {
    public final int kind;
    public final Provider6 provider;

    public ProviderSwitch(Provider6 provider2, int kind2) {
        this.kind = kind2;
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new RepositoryHolder2((KeyValueStorage) this.provider.get());
            case 1:
                return new RepositoryHolder2((com.elrefen.medallia.data.MedalliaConfigRepository) this.provider.get());
            case 2:
                return new SourceWrapper((UserAgentSource) this.provider.get());
            case 3:
                return new SwitchedWrapper((UrlAllowlistMatcher) this.provider.get());
            default:
                return new RepositoryHolder2((com.elrefen.inappmessages.domain.InAppMessagesRepository) this.provider.get());
        }
    }
}
