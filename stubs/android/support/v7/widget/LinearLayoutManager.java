/*
 * Stand-in for android.support.v7.widget.LinearLayoutManager (the Android support library's
 * recyclerview, not served here): the androidx LinearLayoutManager stand-in, with the members the
 * code overrides and calls by their shrunk names: f (canScrollVertically), a (onLayoutCompleted),
 * w (getChildCount) and h (getChildAt).
 */
package android.support.v7.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {

	public LinearLayoutManager(Context context) {
		super(context);
	}

	public boolean f() {
		return super.canScrollVertically();
	}

	@Override
	public boolean canScrollVertically() {
		return f();
	}

	/** Called by the support RecyclerView after each layout pass. */
	public void a(RecyclerView.u state) {
	}

	public int w() {
		return getChildCount();
	}

	public View h(int index) {
		return getChildAt(index);
	}
}
