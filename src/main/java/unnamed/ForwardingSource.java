/*
 * Observable base that holds the upstream source whose element type may differ.
 */
package unnamed;

public abstract class ForwardingSource<T, U> extends BaseObservable2<U> {

    public final Subscribable<T> delegate;

    public ForwardingSource(Subscribable<T> subscribable) {
        delegate = subscribable;
    }

}
