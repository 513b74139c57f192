/*
 * One-shot layout callback for a FeedbackScreenView: on the first global layout it unregisters
 * itself and then calls the view's h().
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;

public final class FeedbackLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FeedbackScreenView screenView;

    public FeedbackLayoutListener(FeedbackScreenView feedbackScreenView) {
        this.screenView = feedbackScreenView;
    }

    @Override
    public final void onGlobalLayout() {
        FeedbackScreenView feedbackScreenView = this.screenView;
        // Removing the listener first means later layout passes do not call h() again.
        feedbackScreenView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        feedbackScreenView.h();
    }
}
