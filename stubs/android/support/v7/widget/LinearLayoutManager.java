/*
 * Stand-in for android.support.v7.widget.LinearLayoutManager (the Android support library's
 * recyclerview, not served here): the androidx LinearLayoutManager stand-in under the support
 * package.
 */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {

	public LinearLayoutManager(Context context) {
		super(context);
	}
}
