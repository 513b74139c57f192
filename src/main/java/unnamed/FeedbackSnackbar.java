package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.lordalin.mistica.feedback.SnackbarLength;
import kotlin.jvm.internal.Intrinsics;

/**
 * A feedback message shown as a snackbar: an optional action, then shown for a given length.
 */
public final class FeedbackSnackbar {
    public final Snackbar snackbar;

    public FeedbackSnackbar(Snackbar snackbar) {
        Intrinsics.checkNotNullParameter(snackbar, "snackbar");
        this.snackbar = snackbar;
    }

    public final FeedbackSnackbar setAction(int textRes, View.OnClickListener listener) {
        this.snackbar.setAction(textRes, listener);
        return this;
    }

    public final Snackbar show(SnackbarLength length) {
        this.snackbar.setDuration(length.duration);
        this.snackbar.show();
        return this.snackbar;
    }
}
