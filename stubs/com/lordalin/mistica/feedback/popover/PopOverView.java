// Stands in for the Mistica design library's PopOverView, which no registry serves: only the members this app calls.
package com.lordalin.mistica.feedback.popover;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The pop-over bubble shown over an anchor view; a presenter adds it to the window and fades it out.
 */
public final class PopOverView extends RelativeLayout {

    public PopOverView(Context context) {
        super(context);
    }
}
