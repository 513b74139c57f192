// Stands in for the Mistica design library's TextLink, which no registry serves: only the members this app calls.
package com.lordalin.mistica.link;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text shown as a link (underlined); tapping it runs the link set with {@link #q}.
 */
public class TextLink extends TextView {

    public TextLink(Context context) {
        this(context, null);
    }

    public TextLink(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /** Shows the text and makes a tap run the link. */
    public final void q(String text, SingleLink link) {
        setText(text);
        setOnClickListener(view -> link.onClick());
    }
}
