package unnamed;

/**
 * Module of the root graph for the service providers; ContextServiceFactory2 and ProviderFactory5
 * are handed it.
 */
public final class ServiceModule {
}
