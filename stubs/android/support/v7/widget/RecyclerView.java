/*
 * Stand-in for android.support.v7.widget.RecyclerView (the Android support library's recyclerview,
 * not served here): the androidx RecyclerView stand-in's list under the support package.
 */
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

	public RecyclerView(Context context) {
		super(context);
	}
}
