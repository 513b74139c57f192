package unnamed;

/**
 * Passes on each value of the source as the function turns it.
 */
public final class CombinedObservable<T, U> extends ForwardingSource<T, U> {
    public final Transform2<? super T, ? extends U> function;

    public CombinedObservable(Subscribable<T> source, Transform2<? super T, ? extends U> function) {
        super(source);
        this.function = function;
    }

    @Override
    public final void subscribeActual(ReactiveSourceProxy<? super U> observer) {
        this.delegate.subscribe(new MapObservable.MapObserver<T, U>(observer, this.function));
    }
}
