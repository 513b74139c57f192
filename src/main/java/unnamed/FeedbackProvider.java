package unnamed;

import android.content.Context;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows short feedback messages of a screen, bound to the screen's context.
 */
public class FeedbackProvider {
    public final Context context;

    public FeedbackProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Shows the message for the given duration (0 short, 1 long, as Toast counts them).
     */
    public void showMessage(int messageId, int duration) {
        Toast.makeText(this.context, messageId, duration).show();
    }
}
