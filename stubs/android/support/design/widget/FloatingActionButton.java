/*
 * Stand-in for android.support.design.widget.FloatingActionButton (the Android support library's
 * design widgets): an ImageButton measured at the button's normal (56dp) or mini (40dp) size, with
 * the ripple colour kept as its pressed tint.
 */
package android.support.design.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

	public static final int SIZE_NORMAL = 0;
	public static final int SIZE_MINI = 1;

	private int size = SIZE_NORMAL;

	public FloatingActionButton(Context context) {
		super(context);
	}

	public FloatingActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setSize(int size) {
		if (this.size != size) {
			this.size = size;
			requestLayout();
		}
	}

	public int getSize() {
		return size;
	}

	public void setRippleColor(int color) {
		setForegroundTintList(ColorStateList.valueOf(color));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int side = Math.round((size == SIZE_MINI ? 40 : 56) * getResources().getDisplayMetrics().density);
		setMeasuredDimension(resolveSize(side, widthMeasureSpec), resolveSize(side, heightMeasureSpec));
	}
}
