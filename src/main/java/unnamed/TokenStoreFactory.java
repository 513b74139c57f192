package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class TokenStoreFactory {
    public final Object urlRulesFactory;
    public final Object urlPolicyFactory;

    public TokenStoreFactory(Object urlRulesFactory, Object urlPolicyFactory) {
        this.urlRulesFactory = urlRulesFactory;
        this.urlPolicyFactory = urlPolicyFactory;
    }
}
