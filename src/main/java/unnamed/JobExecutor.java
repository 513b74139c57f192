/*
 * Contract for running work: execute and post return nothing, the three submit methods return a
 * Deferred2 for the queued work, start and stop drive the lifecycle, and cancel and fail each take
 * a Promise.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;

import java.util.concurrent.Callable;

public interface JobExecutor {
    void execute(Runnable runnable);

    Deferred2 submit(JobConfig jobConfig, Runnable runnable);

    Deferred2 submitCallable(JobConfig jobConfig, Callable callable);

    void post(Runnable runnable);

    Deferred2 submitDeferred(Runnable runnable);

    void start();

    boolean stop();

    void cancel(Promise promise);

    void fail(Promise promise);
}
