// Stand-in for Material Components' MaterialDatePicker (not served): the date picker dialog. Only
// its negative button's click is called here; nothing in this build registers negative-button
// listeners, so the click closes the dialog.
package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public class MaterialDatePicker<S> extends DialogFragment {
    public void onNegativeButtonClick(View view) {
        dismiss();
    }
}
