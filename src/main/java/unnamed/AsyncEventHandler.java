/*
 * Implements RequestScheduler without doing the work itself: handle packs the request, the event
 * callback and the error callback into a new RequestDispatchTask along with this handler, and
 * hands that task to the injected Executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class AsyncEventHandler implements RequestScheduler {

    /**
     * The logger is named after RuntimeDependencies, so its records show up under that class's
     * name.
     */
    public static final Logger LOG = Logger.getLogger(RuntimeDependencies.class.getName());
    public final Executor executor;
    public final ScreenFactory requestHandler;
    public final RetryScheduler repository;
    public final TaskStore clock;
    public final Resolver sessionState;

    public AsyncEventHandler(Executor executor, ScreenFactory requestHandler,
            RetryScheduler repository, TaskStore clock, Resolver sessionState) {
        this.executor = executor;
        this.requestHandler = requestHandler;
        this.repository = repository;
        this.clock = clock;
        this.sessionState = sessionState;
    }

    /**
     * The event parameter is named requestHandler, which hides the field of that name inside this
     * method.
     */
    @Override
    public final void handle(Request request, RequestEvent requestHandler,
            ErrorCallback errorCallback) {
        // Each call builds a fresh task, so the executor alone decides which thread runs it and
        // how it is ordered against other requests.
        RequestDispatchTask runnable = new RequestDispatchTask(this, request, errorCallback, requestHandler);
        this.executor.execute(runnable);
    }

}
