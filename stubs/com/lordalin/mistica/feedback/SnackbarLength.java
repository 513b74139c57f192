// Stands in for the Mistica design library's SnackbarLength, which no registry serves: only the members this app calls.
package com.lordalin.mistica.feedback;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * How long a feedback snackbar stays on screen, as the snackbar duration it maps to.
 */
public enum SnackbarLength {
    SHORT(BaseTransientBottomBar.LENGTH_SHORT),
    LONG(BaseTransientBottomBar.LENGTH_LONG),
    INDEFINITE(BaseTransientBottomBar.LENGTH_INDEFINITE);

    public final int duration;

    SnackbarLength(int duration) {
        this.duration = duration;
    }
}
