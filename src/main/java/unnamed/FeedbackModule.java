package unnamed;

/**
 * The module of a screen graph that binds the screen's FeedbackProvider2. It holds no state: the
 * binding itself is FeedbackProviderFactory, which keeps this module instance.
 */
public final class FeedbackModule {
}
