package unnamed;

/**
 * The module of a screen graph that binds the screen's FeedbackProvider2; the binding itself is
 * FeedbackProviderFactory (or FeedbackProviders), which holds this module instance.
 */
public final class FeedbackModule {
}
