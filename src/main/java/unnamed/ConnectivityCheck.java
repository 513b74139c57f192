package unnamed;

import com.google.android.material.snackbar.Snackbar;

/**
 * One connectivity diagnostic: whether its case applies now, and the snackbar that tells the
 * user about it.
 */
public interface ConnectivityCheck {
    boolean shouldShow();

    Snackbar buildSnackbar();
}
