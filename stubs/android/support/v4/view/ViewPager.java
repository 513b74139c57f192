/*
 * Stand-in for android.support.v4.view.ViewPager (the Android support library): a container that
 * holds one page per adapter position, side by side, and shows the current one in its bounds;
 * changing the page tells the listener as the library does (scrolled, then selected).
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no touch handling: unlike the library's ViewPager, pages cannot be swiped and change
 * only through setCurrentItem.
 */
public class ViewPager extends ViewGroup {

	public interface OnPageChangeListener {
		void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

		void onPageSelected(int position);

		void onPageScrollStateChanged(int state);
	}

	public interface OnAdapterChangeListener {
		void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter);
	}

	private PagerAdapter mAdapter;
	private final List<Object> mItems = new ArrayList<Object>();
	private int mCurItem;
	private OnPageChangeListener mListener;
	private final List<OnPageChangeListener> mListeners = new ArrayList<OnPageChangeListener>();
	private final List<OnAdapterChangeListener> mAdapterListeners = new ArrayList<OnAdapterChangeListener>();

	public ViewPager(Context context) {
		super(context);
	}

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(PagerAdapter adapter) {
		PagerAdapter oldAdapter = mAdapter;
		if (mAdapter != null) {
			mAdapter.startUpdate(this);
			for (int i = 0; i < mItems.size(); i++) {
				mAdapter.destroyItem(this, i, mItems.get(i));
			}
			mAdapter.finishUpdate(this);
			mItems.clear();
		}
		mAdapter = adapter;
		mCurItem = 0;
		if (adapter != null) {
			adapter.startUpdate(this);
			// Every page is created up front, unlike the library, which keeps only the current
			// page and its offscreen neighbours, by default one on each side.
			for (int i = 0; i < adapter.getCount(); i++) {
				mItems.add(adapter.instantiateItem(this, i));
			}
			adapter.finishUpdate(this);
		}
		showCurrent();
		for (OnAdapterChangeListener listener : new ArrayList<OnAdapterChangeListener>(mAdapterListeners)) {
			listener.onAdapterChanged(this, oldAdapter, adapter);
		}
	}

	public PagerAdapter getAdapter() {
		return mAdapter;
	}

	public void setOnPageChangeListener(OnPageChangeListener listener) {
		mListener = listener;
	}

	public void addOnPageChangeListener(OnPageChangeListener listener) {
		mListeners.add(listener);
	}

	public void addOnAdapterChangeListener(OnAdapterChangeListener listener) {
		mAdapterListeners.add(listener);
	}

	public int getCurrentItem() {
		return mCurItem;
	}

	public void setCurrentItem(int item) {
		setCurrentItem(item, true);
	}

	public void setCurrentItem(int item, boolean smoothScroll) {
		if (mAdapter == null || mAdapter.getCount() == 0) {
			return;
		}
		item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
		boolean changed = item != mCurItem;
		mCurItem = item;
		showCurrent();
		List<OnPageChangeListener> listeners = new ArrayList<OnPageChangeListener>(mListeners);
		if (mListener != null) {
			listeners.add(0, mListener);
		}
		for (OnPageChangeListener listener : listeners) {
			// smoothScroll is ignored, and onPageScrolled fires even when the item is unchanged,
			// where the library sends no callback at all; onPageScrollStateChanged is never called
			// here.
			listener.onPageScrolled(item, 0f, 0);
			if (changed) {
				listener.onPageSelected(item);
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(0, widthMeasureSpec);
		int height = getDefaultSize(0, heightMeasureSpec);
		setMeasuredDimension(width, height);
		int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		for (int c = 0; c < getChildCount(); c++) {
			getChildAt(c).measure(childWidthSpec, childHeightSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int c = 0; c < getChildCount(); c++) {
			View child = getChildAt(c);
			int left = (positionOf(child) - mCurItem) * width;
			child.layout(left, 0, left + width, b - t);
		}
	}

	private int positionOf(View child) {
		if (mAdapter != null) {
			for (int i = 0; i < mItems.size(); i++) {
				if (mAdapter.isViewFromObject(child, mItems.get(i))) {
					return i;
				}
			}
		}
		return 0;
	}

	private void showCurrent() {
		requestLayout();
		invalidate();
	}
}
