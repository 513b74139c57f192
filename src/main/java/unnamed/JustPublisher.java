/*
 * Publishes one fixed value to each subscriber through a scalar subscription and also exposes that
 * value synchronously through call().
 */
package unnamed;

public final class JustPublisher<T> extends BaseObservable2<T> implements ScalarSupplier<T> {
	public final T value;

	@Override
	public final void subscribeActual(ReactiveSourceProxy<? super T> reactiveSourceProxy) {
		ScalarSubscriptions.ScalarSubscription scalarSubscription = new ScalarSubscriptions.ScalarSubscription(this.value, reactiveSourceProxy);
		reactiveSourceProxy.onSubscribe(scalarSubscription);
		// The subscription is handed over before run(), so the subscriber is set up before any
		// value is delivered.
		scalarSubscription.run();
	}

	public JustPublisher(T t) {
		this.value = t;
	}

	@Override
	public final T call() {
		return this.value;
	}
}
