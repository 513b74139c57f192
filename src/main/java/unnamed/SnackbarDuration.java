package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * How long a feedback snackbar stays on screen; INDEFINITE keeps it until it is closed.
 */
public enum SnackbarDuration {
    SHORT(BaseTransientBottomBar.LENGTH_SHORT),
    LONG(BaseTransientBottomBar.LENGTH_LONG),
    INDEFINITE(BaseTransientBottomBar.LENGTH_INDEFINITE);

    public final int length;

    SnackbarDuration(int length) {
        this.length = length;
    }
}
