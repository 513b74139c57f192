package unnamed;

import android.app.Activity;
import android.view.View;

import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;
import com.elrefen.optinout.ui.view.FeedbackScreenOptInOutActivity;

/**
 * The first button of the opt-in/out feedback screen: it closes the screen with an OK result, as
 * the feedback screen's own first button does.
 */
public final class FeedbackScreenButtonClickListener implements View.OnClickListener {
    public final FeedbackScreenOptInOutActivity activity;
    public final FeedbackScreenView view;

    public FeedbackScreenButtonClickListener(FeedbackScreenOptInOutActivity activity, FeedbackScreenView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
