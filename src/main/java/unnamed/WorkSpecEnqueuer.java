/*
 * Turns start and stop requests for work specs into runnables and hands them to workTaskExecutor.
 * Each runnable carries the processor, either directly or through this enqueuer, so the processor
 * work runs on the executor and not on the caller's thread.
 */
package unnamed;

import androidx.work.WorkerParameters;
import kotlin.jvm.internal.Intrinsics;

public final class WorkSpecEnqueuer implements WorkSpecStopper
{

	public final WorkProcessor processor;

	public final WorkTaskExecutor workTaskExecutor;

	public WorkSpecEnqueuer(WorkProcessor processor, WorkTaskExecutor workTaskExecutor)
	{
		Intrinsics.checkNotNullParameter(processor, "processor");
		Intrinsics.checkNotNullParameter(workTaskExecutor, "workTaskExecutor");
		this.processor = processor;
		this.workTaskExecutor = workTaskExecutor;
	}

	@Override
	public final void stopWorkWithReason(WorkSpecId workSpecId, int reason)
	{
		Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
		WorkStopRunnable runnable = new WorkStopRunnable(processor, workSpecId, false, reason);
		// The stop runs whenever the executor runs it, not necessarily before this method returns.
		workTaskExecutor.execute(runnable);
	}

	public final void startWork(WorkSpecId workSpecId, WorkerParameters.RuntimeExtras runtimeExtras)
	{
		Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
		DispatchRunnable runnable = new DispatchRunnable(this, workSpecId, 1, runtimeExtras);
		workTaskExecutor.execute(runnable);
	}
}
