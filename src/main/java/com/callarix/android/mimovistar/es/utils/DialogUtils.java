package com.callarix.android.mimovistar.es.utils;

import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.Button;

import com.callarix.android.mimovistar.es.R;

/**
 * Dialog utility methods.
 */
public class DialogUtils {

    /**
     * Customizes the color and graphics of an AlertDialog button.
     *
     * @param dialog      the AlertDialog to customize.
     * @param which       the view id of the button.
     */
    private static void customizeButton(AlertDialog dialog, int which) {
        Button button;

        // findViewById returns null when the dialog has no such button, e.g. a dialog with only a
        // positive button.
        button = (Button) dialog.findViewById(which);
        if (button != null) {
            button.setBackgroundResource(R.drawable.btn_selector);
            button.setTextColor(Color.WHITE);
        }
    }

    /**
     * Customizes the color and graphics of an AlertDialog buttons.
     *
     * @param dialog      the AlertDialog to customize.
     */
    public static void customizeAlertDialog(AlertDialog dialog) {
        // Buttons exist only after the dialog is shown, so calling this earlier leaves them
        // unchanged.
        if (dialog.getContext().getResources().getBoolean(R.bool.customizeDialogs)) {
            // button1 is the positive and button2 the negative button; a neutral button keeps its
            // default style.
            customizeButton(dialog, android.R.id.button1);
            customizeButton(dialog, android.R.id.button2);
        }
    }
}
