package unnamed;

/**
 * Receives one upstream's signals for an operator: it registers the upstream subscription with the
 * operator's composite and forwards the rest to the operator's handlers.
 */
public abstract class OperatorObserver<T> implements ReactiveSourceProxy<T> {
    public final DisposableContainer subscription;

    public OperatorObserver(DisposableContainer subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        subscription.add(disposable);
    }
}
