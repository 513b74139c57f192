/*
 * Fetches pending tasks by building a fixed ApiRequestSpec for getPendingTasks, running it through
 * the retrying runner and returning the promise with a fail handler from StateFactory2 attached.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.pendingtasks.network.GetPendingTasksResponse;

public final class PendingTasksFetcher implements PendingTasksSource {

    public final RetryingRequestRunner api;

    public PendingTasksFetcher(RetryingRequestRunner api) {
        this.api = api;
    }

    @Override
    public final Promise<GetPendingTasksResponse, PendingTasksException, Void> fetchPendingTasks() {
        ApiRequestSpec request = new ApiRequestSpec("PendingTasks", "3", "getPendingTasks", GetPendingTasksResponse.class, false, 48);
        RetryingRequestRunner api = this.api;
        api.getClass();

        return api.requestWithRetry(new LoginRequestOperation(request, 0), null).thenFail(new StateFactory2());
    }
}
