package unnamed;

/**
 * Supplies the consent status source of a screen.
 */
public interface ConsentProviderFactory extends Provider3<ConsentStatusProvider> {
}
