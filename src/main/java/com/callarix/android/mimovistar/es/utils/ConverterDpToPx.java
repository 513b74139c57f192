package com.callarix.android.mimovistar.es.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent pixels to pixels of the screen.
 */
public class ConverterDpToPx {

	public static int convertDpToPx(Context context, int dp) {
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				context.getResources().getDisplayMetrics()));
	}
}
