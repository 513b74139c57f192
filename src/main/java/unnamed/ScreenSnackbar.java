package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;

/**
 * A feedback message shown as a snackbar, with an optional action; show sets how long it stays.
 */
public final class ScreenSnackbar {
    public final Snackbar snackbar;

    public ScreenSnackbar(Snackbar snackbar) {
        Intrinsics.checkNotNullParameter(snackbar, "snackbar");
        this.snackbar = snackbar;
    }

    /**
     * The content description goes on the snackbar's view, for screen readers.
     */
    public final ScreenSnackbar withAction(int textId, int contentDescriptionId, View.OnClickListener listener) {
        this.snackbar.setAction(textId, listener);
        View view = this.snackbar.getView();
        view.setContentDescription(view.getResources().getText(contentDescriptionId));
        return this;
    }

    public final void show(SnackbarDuration duration) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.snackbar.setDuration(duration.length);
        this.snackbar.show();
    }
}
