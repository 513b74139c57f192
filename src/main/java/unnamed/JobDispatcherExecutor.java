/*
 * Adapts the Executor interface onto a JobExecutor: every runnable passed to execute is submitted
 * with the JobConfig.computing configuration.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class JobDispatcherExecutor implements Executor {

    public final ValueProvider4<JobExecutor> jobDispatcher;

    @Override
    public void execute(Runnable executable) {
        Intrinsics.checkNotNullParameter(executable, "executable");
        // The JobExecutor is fetched from the provider on each call, not at construction.
        this.jobDispatcher.get().submit(JobConfig.computing, executable);
    }

    public JobDispatcherExecutor(ValueProvider4<JobExecutor> jobDispatcher) {
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        this.jobDispatcher = jobDispatcher;
    }

}
