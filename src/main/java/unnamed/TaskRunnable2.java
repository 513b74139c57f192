/*
 * When run, fetches the LogTags logger and asks its executor's work launcher to start the stored
 * work spec.
 */
package unnamed;

public final class TaskRunnable2 implements Runnable {
    public final TaskExecutor runner;
    public final WorkSpec task;

    public TaskRunnable2(TaskExecutor taskExecutor, WorkSpec workSpec) {
        this.runner = taskExecutor;
        this.task = workSpec;
    }

    @Override
    public final void run() {
        LogTags logger = LogTags.get();
        int tag = TaskExecutor.TAG;
        logger.getClass();
        this.runner.workLauncher.startWork(this.task);
    }
}
