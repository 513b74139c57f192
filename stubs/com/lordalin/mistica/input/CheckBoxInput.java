// Stand-in for the Mistica UI library's check box field (com.lordalin.mistica.input.CheckBoxInput),
// which is not served: a plain check box; b() is the short name the support flow calls isChecked by.
// The loyalty personal-data form's binding reads the box as g (the library's inner check box, here
// the box itself), reads the constant i, and sets the error by its string resource.
package com.lordalin.mistica.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class CheckBoxInput extends CheckBox {
    public static final int i = 0;
    public final CompoundButton g = this;

    public CheckBoxInput(Context context) {
        super(context);
    }

    public CheckBoxInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The error by its string resource; null clears it. */
    public void setError(Integer errorRes) {
        setError(errorRes == null ? null : getContext().getText(errorRes));
    }

    public boolean b() {
        return isChecked();
    }
}
