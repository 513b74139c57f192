/*
 * Stand-in for android.support.v4.content.ContextCompat (the Android support library): colours
 * resolved through the context's theme.
 */
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

	public static int getColor(Context context, int id) {
		return context.getColor(id);
	}
}
