package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the connectivity diagnostics' feedback on a screen: snackbars over the screen's content,
 * with texts from its resources, and the tracker that counts them.
 */
public final class FeedbackPresenter {
    public final ResourceProvider stringProvider;
    public final AnalyticsHolder3 trackingInfo;
    public final SnackbarFactory snackbarFactory;

    public FeedbackPresenter(FeedbackProvider2 feedbackProvider, ResourceProvider stringProvider, AnalyticsHolder3 trackingInfo) {
        Intrinsics.checkNotNullParameter(feedbackProvider, "feedbackProvider");
        this.stringProvider = stringProvider;
        this.trackingInfo = trackingInfo;
        this.snackbarFactory = new SnackbarFactory(feedbackProvider);
    }

    /**
     * Builds snackbars that hang from the content view of the screen, so its context must be an Activity.
     */
    public static final class SnackbarFactory {
        public final FeedbackProvider2 feedbackProvider;

        public SnackbarFactory(FeedbackProvider2 feedbackProvider) {
            this.feedbackProvider = feedbackProvider;
        }

        public FeedbackSnackbar create(String text) {
            View content = ((Activity) this.feedbackProvider.context).findViewById(android.R.id.content);
            return new FeedbackSnackbar(Snackbar.make(content, text, Snackbar.LENGTH_LONG));
        }
    }
}
