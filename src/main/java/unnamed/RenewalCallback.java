package unnamed;

import com.elrefen.commons.concurrent.JobConfig;

/**
 * Runs, once a renewed session is stored, the receiver's renew-session tasks: the background
 * ones queued on the job executor, the others at once on this thread, as the login runs its
 * startup tasks; the bottom bar's tabs and the account widgets are refreshed with them.
 * Kind 1 is the session-renewal variant SecureSessionTask builds.
 */
public final class RenewalCallback implements Runnable {
    public final SessionBroadcastReceiver session;
    public final int kind;

    public RenewalCallback(SessionBroadcastReceiver session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void run() {
        StartupTasks2 tasks = this.session.userSessionHolder;
        for (AppTask task : new AppTask[]{tasks.getUserProfileData, tasks.registerForPushTask, tasks.getApplicationConfig,
                tasks.updateTopazSessionTask, tasks.updateUserConsentsFlagsTask}) {
            if (task.runsInBackground()) {
                this.session.jobScheduler.submit(JobConfig.BACKGROUND, new StartupTaskRunnable(this.kind, this.session, task));
            } else {
                task.execute();
            }
        }
        tasks.getBottomNavBarTabsTask.execute();
        tasks.updateAccountWidgetsTask.run();
    }
}
