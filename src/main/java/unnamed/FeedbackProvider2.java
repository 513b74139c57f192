package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the feedback a screen shows: dialogs with a title, and snackbars over the screen's
 * content. It is bound to the screen's context.
 */
public final class FeedbackProvider2 {
    public final Context context;

    public FeedbackProvider2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final MaterialAlertDialogBuilder createFeedbackDialog() {
        return new MaterialAlertDialogBuilder(this.context, 0);
    }

    /** A dialog whose message is the given string. */
    public final MaterialAlertDialogBuilder createDialog(int messageId) {
        MaterialAlertDialogBuilder builder = createFeedbackDialog();
        builder.setMessage(messageId);
        return builder;
    }

    public final MaterialAlertDialogBuilder create(int titleId) {
        MaterialAlertDialogBuilder builder = createFeedbackDialog();
        builder.setTitle(titleId);
        return builder;
    }

    /**
     * The snackbar hangs from the content view of the screen, so the context must be an Activity.
     */
    public final ScreenSnackbar createSnackbar(int messageId) {
        View content = ((Activity) this.context).findViewById(android.R.id.content);
        return new ScreenSnackbar(Snackbar.make(content, messageId, Snackbar.LENGTH_LONG));
    }

    /** A feedback message over the screen's content, as a snackbar that can take an action. */
    public final FeedbackSnackbar createMessage(int messageId) {
        View content = ((Activity) this.context).findViewById(android.R.id.content);
        return new FeedbackSnackbar(Snackbar.make(content, messageId, Snackbar.LENGTH_LONG));
    }

    /** Same as createSnackbar(int) for a message that is already formatted. */
    public final ScreenSnackbar createSnackbar(CharSequence message) {
        View content = ((Activity) this.context).findViewById(android.R.id.content);
        return new ScreenSnackbar(Snackbar.make(content, message, Snackbar.LENGTH_LONG));
    }

    /** A toast of the message for the given length (Toast.LENGTH_SHORT or LENGTH_LONG). */
    public final android.widget.Toast buildFeedback(CharSequence message, int length) {
        return android.widget.Toast.makeText(this.context, message, length);
    }
}
