/*
 * Handles a click on the security settings screen by recording a user-interaction analytics event
 * named after the feedback link's string and then closing that screen.
 */
package unnamed;

import android.view.View;

import com.elrefen.messenger.settingsdetail.ui.view.SecuritySettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityFeedbackClickListener implements View.OnClickListener {

    public final SecuritySettingsActivity activity;

    public SecurityFeedbackClickListener(SecuritySettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = SecuritySettingsActivity.INITIAL_STATE;
        SecuritySettingsActivity activity = this.activity;
        SecuritySettingsPresenter presenter = activity.presenter;
        // The presenter is a late-set property; a click before it is set ends in an
        // uninitialized-property exception and nothing is tracked.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        presenter.analytics.tracker.track(EventFactory.create("user_interaction",
                                    new ScreenActionAction(presenter.stringProvider.getString(ResStrings.secure_session_no_authentication_feedback_link_2), 1)));
        // Finishing comes after tracking, so the event is recorded before the screen closes.
        activity.finish();
    }
}
