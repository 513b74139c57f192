/*
 * Runnable that does one of two jobs, chosen by kind. Kind 0 hands the holder to a consumer. Kind
 * 1 looks up the running work spec for an id in the work processor. When the spec qualifies, kind
 * 1 records it in the task holder, starts constraint tracking for it and stores the resulting job.
 */
package unnamed;

public final class ScheduledRunnable implements Runnable {
    public final int kind;
    public final Object holder;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                ((ValueConsumer3) this.target).accept(this.holder);
                return;
            }
            case 1: {
                WorkProcessor workProcessor = ((WorkTaskHolder) this.holder).processorHolder.processor;
                String workSpecId = (String) this.target;
                Object lock = workProcessor.lock;
                WorkSpec workSpec;
                synchronized (lock) {
                    // The lookup runs under the processor's lock, and only the spec is carried out
                    // of that block.
                    WorkerWrapper workerWrapper = workProcessor.getWorkerWrapper(workSpecId);
                    if (workerWrapper != null) {
                        workSpec = workerWrapper.workSpec;
                    } else {
                        workSpec = null;
                    }
                }
                // Only running work specs that pass the check get their constraints tracked.
                if (workSpec != null && workSpec.isEligible()) {
                    Object holderLock = ((WorkTaskHolder) this.holder).lock;
                    // Holding the holder's lock keeps the spec map and the job map updated
                    // together. Both maps use the spec's generational key, so their entries
                    // correspond.
                    synchronized (holderLock) {
                        ((WorkTaskHolder) this.holder).workSpecs.put(WorkKeyUtils.generationalKey(workSpec), workSpec);
                        WorkTaskHolder workTaskHolder = (WorkTaskHolder) this.holder;
                        kotlinx.coroutines.Job job = WorkConstraintsTrackerKt.launchConstraintsTracking(workTaskHolder.dispatcher, workSpec, workTaskHolder.configProvider.getConfiguration(), (WorkTaskHolder) this.holder);
                        ((WorkTaskHolder) this.holder).futures.put(WorkKeyUtils.generationalKey(workSpec), job);
                    }
                }
                return;
            }
        }
    }

    /**
     * Kind 0 constructor: the consumer becomes the target and receives the holder when the
     * runnable runs.
     */
    public ScheduledRunnable(com.elrefen.deferred.DeferredDispatcher deferred, ValueConsumer3 consumer, Object holder) {
        this.kind = 0;
        this.target = consumer;
        this.holder = holder;
    }

    /**
     * Kind 1 constructor: the task holder supplies the processor and locks, and the id selects
     * which work spec to track.
     */
    public ScheduledRunnable(WorkTaskHolder workTaskHolder, String workSpecId) {
        this.kind = 1;
        this.holder = workTaskHolder;
        this.target = workSpecId;
    }
}
