/*
 * Dispatches a click to one of two actions chosen by an integer id. Id 0 opens the app's
 * notification settings, while any other id logs an analytics event and opens the device's
 * biometric or security enrollment screen. The untyped target is cast to whatever type the chosen
 * action needs.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.elrefen.messenger.settingsdetail.ui.view.SecuritySettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * One listener class serves several screens, so callers must pair each id with a target of the
     * matching type; a mismatch shows up only as a ClassCastException when the view is clicked.
     */
    public ClickActionListener(Object c, int i) {
        super();
        this.actionId = i;
        this.target = c;
    }

    @Override
    public void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
        // Case 0 treats the target as the maintenance screen's feedback provider; every other id
        // treats it as the security settings activity, so the id and the target type must match.
        switch (actionId) {
            case 0:
                // The maintenance screen's "go to settings" snackbar action: opens the app's
                // notification settings.
                Context context = ((FeedbackProvider2) target).context;
                Intent settings = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                // The package extra tells the settings screen which app's notification page to
                // open.
                settings.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                context.startActivity(settings);
                return;
            default:
                SecuritySettingsActivity activity = (SecuritySettingsActivity) target;
                int initialState = SecuritySettingsActivity.INITIAL_STATE;
                SecuritySettingsPresenter presenter = activity.presenter;
                // A presenter that was never assigned throws here, and the click does nothing
                // more.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                Tracker tracker = presenter.tracker;
                String link = presenter.resourceProvider.getString(ResStrings.secure_session_no_authentication_feedback_link_1);
                // The event is sent before any intent is started, so it is recorded even if
                // starting both settings screens then fails.
                tracker.analytics.track(EventFactory.create("user_interaction", new ActionHandler(link, 1)));

                ActivityContextHolder contextHolder = presenter.contextHolder;
                Intent intent;
                try {
                    // Checks the newest screen first: API 30 and up gets biometric enrollment, 28
                    // to 29 gets fingerprint enrollment, and older devices get security settings;
                    // for example, a device on API 29 opens fingerprint enrollment.
                    int x = Build.VERSION.SDK_INT;
                    if (x >= Build.VERSION_CODES.R) {
                        intent = new Intent("android.settings.BIOMETRIC_ENROLL");
                    } else if (x >= Build.VERSION_CODES.P) {
                        intent = new Intent("android.settings.FINGERPRINT_ENROLL");
                    } else {
                        intent = new Intent("android.settings.SECURITY_SETTINGS");
                    }
                    contextHolder.context.startActivity(intent);
                } catch (ActivityNotFoundException notFound) {
                    // Fall back to the general settings screen when the specific one is missing.
                    intent = new Intent("android.settings.SETTINGS");
                    contextHolder.context.startActivity(intent);
                }
                return;
        }
    }

    public final int actionId;
    public final Object target;
}
