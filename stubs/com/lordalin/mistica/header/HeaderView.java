// Stand-in for the Mistica UI library's header (com.lordalin.mistica.header.HeaderView), which is
// not served: a vertical frame with the pretitle line the loyalty personal-data form's binding sets
// by its string resource (null hides it).
package com.lordalin.mistica.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HeaderView extends LinearLayout {
    private final TextView pretitle;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pretitle = new TextView(context);
        pretitle.setVisibility(View.GONE);
        addView(pretitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFirstPretitle(Integer textRes) {
        pretitle.setVisibility(textRes == null ? View.GONE : View.VISIBLE);
        pretitle.setText(textRes == null ? null : getContext().getText(textRes));
    }
}
