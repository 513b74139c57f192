package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.pendingtasks.network.GetPendingTasksResponse;

/**
 * Where the user's pending tasks come from.
 */
public interface PendingTasksSource {
    Promise<GetPendingTasksResponse, PendingTasksException, Void> fetchPendingTasks();
}
