/*
 * Stand-in for the Android support library's appcompat image view, which the code calls by its
 * shrunk name android.support.v7.widget.p: the platform's ImageView.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class p extends ImageView {

	public p(Context context) {
		super(context);
	}

	public p(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public p(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
