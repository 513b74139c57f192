/*
 * Runnable that executes one request through ExecuteRequest on the given executor. The calling
 * thread blocks until CoroutineBridge.runBlocking returns.
 */
package unnamed;

public final class LaunchTask implements Runnable {
    public final ActionExecutor store;
    public final RequestModel job;

    public LaunchTask(ActionExecutor executor, RequestModel request) {
        this.store = executor;
        this.job = request;
    }

    @Override
    public final void run() {
        CoroutineBridge.runBlocking(new ExecuteRequest(this.job, this.store, null));
    }
}
