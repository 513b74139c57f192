/*
 * Exposes a Material Snackbar and whether it is currently shown.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

public interface SnackbarHost {

    boolean isShown();

    Snackbar getSnackbar();
}
