package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callarix.android.mimovistar.es.R;

/**
 * Indicator showing whether unread messages are below.
 */
public class UnreadScrollerView extends LinearLayout {

    public final ImageView icon;

    public UnreadScrollerView(Context context, AttributeSet attr) {
        super(context, attr, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.unread_scroller_view, this, true);
        // The icon id comes from the androidx.transition R class, so the layout must use that id.
        icon = (ImageView) findViewById(androidx.transition.R.id.icon);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setActivated(false);
        setBackgroundResource(R.drawable.bg_unread_scroller);
        icon.setImageResource(R.drawable.icn_arrow_scroll_down_grey);
    }

    /**
     * Zero shows the grey inactive arrow; any other value, including negatives, shows the white
     * active one.
     */
    public void setCount(int count) {
        if (count == 0) {
            setActivated(false);
            icon.setImageResource(R.drawable.icn_arrow_scroll_down_grey);
        } else {
            setActivated(true);
            icon.setImageResource(R.drawable.icn_arrow_scroll_down_white);
        }
    }

}
