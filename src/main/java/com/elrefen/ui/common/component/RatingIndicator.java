package com.elrefen.ui.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Read-only star rating of an explore item; the user cannot change it.
 */
public class RatingIndicator extends RatingBar {
    public RatingIndicator(Context context) {
        this(context, null);
    }

    public RatingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setIsIndicator(true);
    }
}
