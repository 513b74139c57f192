package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Closes every activity of the app's task and starts the app again from its launcher screen.
 */
public final class CloseAllActivitiesAction implements Runnable {
    public final Activity activity;

    public CloseAllActivitiesAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(launch);
        }
        activity.finishAffinity();
    }
}
