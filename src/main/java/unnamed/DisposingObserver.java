/*
 * ErrorSink that disposes the held subscription when completion is signalled, with or without an
 * error, and reports itself as not cancellable.
 */
package unnamed;

public final class DisposingObserver extends ErrorSink {
	public final DisposableResource subscription;

	public DisposingObserver(DisposableResource subscription) {
		this.subscription = subscription;
	}

	@Override
	public final boolean isCancellable() {
		return false;
	}

	@Override
	public final void onCompleted(Throwable error) {
		subscription.dispose();
	}
}
