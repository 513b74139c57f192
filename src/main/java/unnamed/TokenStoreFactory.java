package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class TokenStoreFactory {
    public final UrlRulesFactory urlRulesFactory;
    public final UrlPolicyFactory urlPolicyFactory;

    public TokenStoreFactory(UrlRulesFactory urlRulesFactory, UrlPolicyFactory urlPolicyFactory) {
        this.urlRulesFactory = urlRulesFactory;
        this.urlPolicyFactory = urlPolicyFactory;
    }
}
