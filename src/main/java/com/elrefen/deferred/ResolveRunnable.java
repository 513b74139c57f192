package com.elrefen.deferred;

/**
 * Bundles a settled state with its value and reason so the handler can be run later, for example
 * on another thread.
 */
public final class ResolveRunnable implements Runnable {
	public final PipedPromise target;
	public final ResolveHandler handler;
	public final Promise.State state;
	/**
	 * Value goes with RESOLVED and reason with REJECTED; the handler picks the one that matches
	 * the state.
	 */
	public final Object value;
	public final Object reason;

	/**
	 * @param target promise that's calling the observers.
	 * @param handler class in charge of calling the observers with the right linking logic.
	 */
	public ResolveRunnable(PipedPromise target,
						   ResolveHandler handler,
						   Promise.State state,
						   Object value,
						   Object reason) {
		this.target = target;
		this.handler = handler;
		this.state = state;
		this.value = value;
		this.reason = reason;
	}

	/**
	 * Runs the observers.
	 */
	@Override
	public void run() {
		// Target is stored but not used here; only the handler is called.
		handler.handle(state, value, reason);
	}
}
