/*
 * Stand-in for android.support.v7.widget.RecyclerView (the Android support library's recyclerview,
 * not served here): the androidx RecyclerView stand-in's list under the support package, with its
 * layout state by the shrunk name u (State). After each layout pass it tells its support
 * LinearLayoutManager that layout has completed, as the library's onLayoutCompleted does.
 */
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

	public RecyclerView(Context context) {
		super(context);
	}

	/** The layout state; the code names it only as a type. */
	public static class u {
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (getLayoutManager() instanceof LinearLayoutManager) {
			((LinearLayoutManager) getLayoutManager()).a(new u());
		}
	}
}
