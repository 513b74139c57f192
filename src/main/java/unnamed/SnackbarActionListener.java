package unnamed;

import android.view.View;

/**
 * Action listener of a feedback snackbar's close action (kind 1). The snackbar dismisses itself
 * when its action is tapped, so the listener has nothing more to do.
 */
public final class SnackbarActionListener implements View.OnClickListener {
    public final int kind;

    public SnackbarActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}
