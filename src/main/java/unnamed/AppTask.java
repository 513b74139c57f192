package unnamed;

/**
 * A task run after login: queued on the job executor when it runs in the background, otherwise
 * run at once on the login thread.
 */
public interface AppTask {
    void execute();

    boolean runsInBackground();
}
