package unnamed;

import com.elrefen.commons.analytics.Screen;

/**
 * A feedback screen shown at the end of the loyalty subscription flow: its texts, the screen it
 * tracks, and what its buttons do. feedbackType tells the kind of feedback (0 for a success).
 */
public abstract class FeedbackViewModel {
    public final int feedbackType;

    public FeedbackViewModel(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getFirstButtonText();

    public abstract Screen getScreen();

    /** Null when the feedback has a single button. */
    public String getSecondButtonText() {
        return null;
    }

    public void onFirstButtonClick() {
    }

    /** Tracks the flow's outcome; the presenter calls it through onShown. */
    public void trackFlowEvent() {
    }

    /** Called by the presenter each time the feedback becomes the shown state. */
    public final void onShown() {
        trackFlowEvent();
    }

    /** Releases what the view model still holds when the flow ends. */
    public void dispose() {
    }
}
