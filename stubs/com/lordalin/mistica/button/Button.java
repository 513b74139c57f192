// Stands in for the Mistica design library's Button, which no registry serves: only the members this app calls.
package com.lordalin.mistica.button;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The design system's button, as the screens place it in their layouts and find it by id.
 */
public class Button extends android.widget.Button {

    public Button(Context context) {
        super(context);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
