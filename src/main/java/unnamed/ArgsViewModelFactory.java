/*
 * Builds a SubscriptionFlowPresenter for a ViewModelProvider, passing each field of the held
 * Dependencies bundle plus the two stored strings to its constructor.
 */
package unnamed;

public final class ArgsViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {

    public final SubscriptionFlowPresenter.Dependencies arguments;

    public final String stateKey;

    public final String extra;

    public ArgsViewModelFactory(final SubscriptionFlowPresenter.Dependencies arguments, final String stateKey, final String extra) {
        this.arguments = arguments;
        this.stateKey = stateKey;
        this.extra = extra;
    }

    @Override
    public final <U extends androidx.lifecycle.ViewModel> U create(final Class<U> clazz) {
        final SubscriptionFlowPresenter.Dependencies arguments = this.arguments;
        // The requested class is not consulted; every call returns a new presenter cast to
        // whatever type the caller asked for.
        return (U)new SubscriptionFlowPresenter(arguments.repository, arguments.submitRepository, arguments.router, arguments.coordinator, arguments.sink, arguments.analytics, this.stateKey, this.extra);
    }
}
