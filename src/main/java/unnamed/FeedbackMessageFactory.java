package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Builds the feedback messages of the web navigation screen's permission prompts. A message is
 * built on each call and shown by the caller.
 */
public final class FeedbackMessageFactory {
    public final Context context;
    public final FeedbackProvider feedbackProvider;
    public final DialogStyle dialogStyle;

    public FeedbackMessageFactory(Context context, FeedbackProvider feedbackProvider, DialogStyle dialogStyle) {
        this.context = context;
        this.feedbackProvider = feedbackProvider;
        this.dialogStyle = dialogStyle;
    }

    public Toast create(int messageId) {
        return Toast.makeText(this.context, messageId, Toast.LENGTH_LONG);
    }
}
