package unnamed;

/**
 * Runs one login task on the job executor's thread, for the tasks that run in the background.
 */
public final class StartupTaskRunnable implements Runnable {
    public final int kind;
    public final SessionBroadcastReceiver session;
    public final AppTask task;

    public StartupTaskRunnable(int kind, SessionBroadcastReceiver session, AppTask task) {
        this.kind = kind;
        this.session = session;
        this.task = task;
    }

    @Override
    public void run() {
        this.task.execute();
    }
}
