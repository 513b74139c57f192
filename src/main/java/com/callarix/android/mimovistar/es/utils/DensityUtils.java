package com.callarix.android.mimovistar.es.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent sizes to pixels of the screen.
 */
public class DensityUtils {

	public static int dpToPx(float dp, Context context) {
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				context.getResources().getDisplayMetrics()));
	}
}
