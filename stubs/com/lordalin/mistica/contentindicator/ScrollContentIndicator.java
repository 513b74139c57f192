// Stand-in for the scroll content indicator of the Mistica UI library
// (com.lordalin.mistica.contentindicator.ScrollContentIndicator), which is not served: a plain text
// view that shows the indicator's text (text) and takes taps.
package com.lordalin.mistica.contentindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScrollContentIndicator extends TextView {
    public ScrollContentIndicator(Context context) {
        this(context, null);
    }

    public ScrollContentIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
