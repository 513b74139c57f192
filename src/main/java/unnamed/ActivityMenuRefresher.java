/*
 * Wraps an activity in a Runnable whose run call invalidates the activity's options menu, so a
 * menu rebuild can be handed off as a task.
 */
package unnamed;

public final class ActivityMenuRefresher implements Runnable {
    public final BaseActivity activity;

    public ActivityMenuRefresher(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        this.activity.invalidateOptionsMenu();
    }
}
