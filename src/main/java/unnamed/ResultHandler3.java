/*
 * Dispatches a received value to one of two actions chosen by variant: for 0, a login error
 * feedback result either restarts or continues login; for any other value, PIN setup completion
 * closes the activity with a success result. The target's type must match the variant or its cast
 * throws.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;

import com.elrefen.messenger.global.FeedbackFactory;

public final class ResultHandler3 implements ValueConsumer, ResultListener {
    public final int variant;
    public final Object target;

    public ResultHandler3(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                LoginErrorFeedback loginErrorFeedback = (LoginErrorFeedback) this.target;
                FeedbackFactory.Result result = (FeedbackFactory.Result) obj;
                LoginNavigator loginNavigator = loginErrorFeedback.actions;
                // A reported error sends the user back to login start instead of continuing.
                if (loginErrorFeedback.reported) {
                    loginNavigator.navigateToLoginStart();
                } else {
                    loginNavigator.continueLogin();
                }
                return;
            default:
                PinSetupViewModel pinSetupViewModel = (PinSetupViewModel) this.target;
                Unit unit = (Unit) obj;
                Activity activity = pinSetupViewModel.activityHolder.activity;
                // -1 is Activity.RESULT_OK, set before finish so the caller receives it.
                activity.setResult(-1);
                activity.finish();
                return;
        }
    }

}
