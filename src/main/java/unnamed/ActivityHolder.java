package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.securesession.Mode;

/**
 * Keeps the given context as an Activity; a non-Activity context fails at construction.
 */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Context context) {
        this.activity = (Activity) context;
    }

    /**
     * Opens the PIN screen in the given mode; its result comes back with request code 1001.
     */
    public final void navigate(Mode mode, String pin) {
        activity.startActivityForResult(SecureSessionNavigator.pinIntent(activity, mode), 1001);
    }
}
