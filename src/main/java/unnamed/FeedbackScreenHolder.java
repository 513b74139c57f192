package unnamed;

import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;

/*
 * Class that holds a feedback screen and its identifier.
 */
public final class FeedbackScreenHolder {
    public final FeedbackScreenView feedbackView;

    public final int screenId;

    /**
     * Stores the view and id exactly as given, with no null or range checks.
     */
    public FeedbackScreenHolder(final FeedbackScreenView feedbackView, final int feedbackScreenId) {
        this.feedbackView = feedbackView;
        screenId = feedbackScreenId;
    }
}
