// Stand-in for the Mistica UI library's check box field (com.lordalin.mistica.input.CheckBoxInput),
// which is not served: a plain check box; b() is the short name the support flow calls isChecked by.
package com.lordalin.mistica.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class CheckBoxInput extends CheckBox {
    public CheckBoxInput(Context context) {
        super(context);
    }

    public CheckBoxInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean b() {
        return isChecked();
    }
}
