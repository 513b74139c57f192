/*
 * Shows a snackbar with the create-PIN feedback message and a close action wired to a
 * NoOpClickListener. The snackbar is shown with SnackbarDuration.INDEFINITE instead of a timed
 * duration.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CreatePinFeedback {
    public final FeedbackProvider2 feedbackProvider;

    public CreatePinFeedback(FeedbackProvider2 feedbackProvider) {
        Intrinsics.checkNotNullParameter(feedbackProvider, "feedbackProvider");
        this.feedbackProvider = feedbackProvider;
    }

    public final void showCreatePinFeedback() {
        ScreenSnackbar builder = this.feedbackProvider.createSnackbar(R.string.secure_session_create_pin_feedback_message);
        builder.withAction(R.string.snackbar_close_action, R.string.snackbar_close_action_content_description, new NoOpClickListener());
        builder.show(SnackbarDuration.INDEFINITE);
    }
}
