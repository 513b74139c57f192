/*
 * Bridges a compound button's check changes to a CheckBoxInput: each toggle first turns off the
 * input's error display, then hands the same button and state to a listener the input holds, if
 * any.
 */
package unnamed;

import android.widget.CompoundButton;

import com.lordalin.mistica.input.CheckBoxInput;
import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBoxInput checkBoxInput;

    public CheckBoxChangeListener(CheckBoxInput checkBoxInput) {
        this.checkBoxInput = checkBoxInput;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
        CheckBoxInput checkBoxInput = this.checkBoxInput;
        // This runs on every change, so any error shown on the box is cleared as soon as the user
        // toggles it.
        checkBoxInput.setErrorEnabled(false);
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = checkBoxInput.h;
        // When no listener is held, the change only clears the error.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, z);
        }
    }
}
