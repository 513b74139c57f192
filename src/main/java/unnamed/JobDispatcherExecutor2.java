/*
 * Adapts a provided JobDispatcher to the Executor interface, so code that expects an Executor
 * posts its work to that dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class JobDispatcherExecutor2 implements Executor {
    public final ValueProvider4<JobDispatcher> dispatcher;

    public JobDispatcherExecutor2(ValueProvider4<JobDispatcher> jobDispatcher) {
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        this.dispatcher = jobDispatcher;
    }

    @Override
    public void execute(Runnable executable) {
        Intrinsics.checkNotNullParameter(executable, "executable");
        // The provider is read on every call, so each task goes to whatever dispatcher it returns
        // at that moment.
        this.dispatcher.get().post(executable);
    }
}
