// Stands in for the Mistica design library's ListRowViewWithSwitch, which no registry serves: only the members this app calls.
package com.lordalin.mistica.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * A list row whose trailing control is a switch: the row's title text and the switch after it.
 */
public class ListRowViewWithSwitch extends LinearLayout {
    private final Switch switchView;

    public ListRowViewWithSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        switchView = new Switch(context);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Whether the row's switch is on. */
    public boolean isChecked() {
        return switchView.isChecked();
    }

    /** Turns the row's switch on or off. */
    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }
}
