/*
 * Click listener that picks its action from kind. With kind 0, target is treated as a
 * CertificatePinningErrorActivity: the listener tracks a user_interaction event with the error
 * screen's button and title texts, runs the activity's presenter and then finishes the activity.
 * With any other kind, the click is forwarded to the MaterialDatePicker held in target.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.elrefen.messenger.certpinning.CertificatePinningErrorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; target must be of the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final Object target;

    public ClickHandler4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CertificatePinningErrorActivity certificatePinningErrorActivity = (CertificatePinningErrorActivity) obj;
                int defaultState = CertificatePinningErrorActivity.DEFAULT_STATE;
                AnalyticsTracker2 analyticsTracker2 = certificatePinningErrorActivity.tracker;
                if (analyticsTracker2 == null) {
                    // A null tracker means injection never ran; Intrinsics.throwUninitializedPropertyAccessException reports the missing property
                    // and this branch never continues.
                    Intrinsics.throwUninitializedPropertyAccessException("tracker");
                    throw null;
                }
                String buttonText = certificatePinningErrorActivity.getString(StringResources.certificate_pinning_error_button);
                Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                String titleText = certificatePinningErrorActivity.getString(StringResources.certificate_pinning_error_title);
                Intrinsics.checkNotNullExpressionValue(titleText, "getString(...)");
                // Tracking happens before the presenter check, so the event is still sent when the
                // presenter turns out to be uninitialized.
                analyticsTracker2.analytics.track(EventFactory.create("user_interaction", new UserInteractionParams(buttonText, titleText)));
                ActivityPresenter activityPresenter = certificatePinningErrorActivity.presenter;
                if (activityPresenter != null) {
                    // finish runs only after execute returns, so the activity closes after the
                    // presenter's action.
                    activityPresenter.execute();
                    certificatePinningErrorActivity.finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            default:
                ((MaterialDatePicker) obj).onNegativeButtonClick(view);
                return;
        }
    }
}
