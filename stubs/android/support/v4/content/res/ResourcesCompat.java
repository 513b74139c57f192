/*
 * Stand-in for android.support.v4.content.res.ResourcesCompat (the Android support library): font
 * resources loaded through the platform's Resources.
 */
package android.support.v4.content.res;

import android.content.Context;
import android.graphics.Typeface;

public final class ResourcesCompat {

	public static Typeface getFont(Context context, int id) {
		return context.getResources().getFont(id);
	}
}
