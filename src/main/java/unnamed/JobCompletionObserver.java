/*
 * On success the result is cast to Void, which any non-Void value fails, and the job's completion
 * gate is completed.
 */
package unnamed;

public final class JobCompletionObserver implements ResultCallback, Releasable {

    @Override
	public final void onSuccess(Object o) {
		Void result = (Void) o;
		job.completionGate.complete();
	}

    public final JobHandle job;

    public JobCompletionObserver(JobHandle job) {
        this.job = job;
    }
}
