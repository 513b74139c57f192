/*
 * Runs the runnable pending in a BaseActivity.Holder, if there is one, and then clears it.
 */
package unnamed;

public final class RunnableClearer implements Runnable {
	public final BaseActivity.Holder holder;

	public RunnableClearer(BaseActivity.Holder holder) {
		this.holder = holder;
	}

	@Override
	public final void run() {
		BaseActivity.Holder holder = this.holder;
		Runnable runnable = holder.pendingRunnable;
		if (runnable != null) {
			runnable.run();
			// Cleared only after running, so if run() throws, the runnable stays pending.
			holder.pendingRunnable = null;
		}
	}
}
