// Stand-in for androidx.viewpager PagerAdapter (not served here). Short names callers use: f
// (isViewFromObject, arguments swapped), e (instantiateItem), c (getItemPosition), a (destroyItem).
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;

    private final DataSetObservable observable = new DataSetObservable();

    public int getCount() {
        return 0;
    }

    public boolean isViewFromObject(View view, Object object) {
        return f(object, view);
    }

    public boolean f(Object object, View view) {
        return view == object;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        return e((ViewPager) container, position);
    }

    public Object e(ViewPager container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void destroyItem(ViewGroup container, Object object) {
        a((ViewPager) container, object);
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem(container, object);
    }

    public void a(ViewPager container, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public int getItemPosition(Object object) {
        return c();
    }

    public int c() {
        return POSITION_UNCHANGED;
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
