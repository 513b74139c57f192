// Stands in for the Mistica design library's ListRowView, which no registry serves: only the members this app calls.
package com.lordalin.mistica.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A list row: a title with an optional subtitle, and an optional action view (a radio button or a
 * switch) given as the row's child in the layout, shown at the row's end.
 */
public class ListRowView extends LinearLayout {
    private final TextView titleView;
    private final TextView subtitleView;
    private View actionView;

    public ListRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        subtitleView.setVisibility(GONE);
        texts.addView(titleView);
        texts.addView(subtitleView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A child given in the layout comes after the built-in texts and is the row's action view.
        if (getChildCount() > 1) {
            actionView = getChildAt(getChildCount() - 1);
        }
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(subtitle == null || subtitle.length() == 0 ? GONE : VISIBLE);
    }

    public View getActionView() {
        return actionView;
    }
}
