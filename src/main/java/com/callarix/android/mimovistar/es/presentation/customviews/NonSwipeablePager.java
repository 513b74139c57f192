/*
 * A ViewPager whose swiping can be turned off at runtime.
 */
package com.callarix.android.mimovistar.es.presentation.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NonSwipeablePager extends ViewPager {

	private boolean swipeEnabled = true;
	
	public NonSwipeablePager(Context context) {
		super(context);
	}
	
	public NonSwipeablePager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// While disabled, both touch methods return false, so the pager neither intercepts touches
		// nor consumes them, and its children still receive them.
		return swipeEnabled? super.onInterceptTouchEvent(ev) : false;
	}
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return swipeEnabled? super.onTouchEvent(ev) : false;
	}
	
	public void setSwipeEnabled(boolean enabled) {
		swipeEnabled = enabled;
	}
}
