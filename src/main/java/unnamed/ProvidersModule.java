package unnamed;

/**
 * The module of the graph that binds the user's preferences and the providers built from them. It
 * holds no state: the bindings are the provider classes that receive this module instance.
 */
public final class ProvidersModule {
}
