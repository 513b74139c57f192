package unnamed;

/**
 * Gives access to the deep-linking schemes, which are read from string resources.
 */
public final class DeepLinkSchemeValidator {
    public final ResourceProvider stringProvider;

    public DeepLinkSchemeValidator(ResourceProvider stringProvider) {
        this.stringProvider = stringProvider;
    }
}
