// Stands in for the Mistica design library's TagView, which no registry serves: only the members this app calls.
package com.lordalin.mistica.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A short label shown as a tag (a status or a promotion mark) next to other content.
 */
public class TagView extends TextView {
    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
