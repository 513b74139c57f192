package com.callarix.android.mimovistar.es.presentation.customviews;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.utils.DensityUtils;

/**
 * Row of dot views mirroring a ViewPager's pages; the dot at the current item uses the selected
 * drawable, all others the unselected one.
 */
public class PageDots extends LinearLayout {

    //
    // Object references
    //
    ViewPager pager;
    /**
     * One entry per adapter item, rebuilt whole by updateDots; null until setupWithViewPager runs.
     */
    View[] dots;
    /**
     * One LayoutParams instance is shared by every dot, so changing it affects all of them.
     */
    LayoutParams dotParams;


//////////////////////////////////////////////////////////
// Constructors
//////////////////////////////////////////////////////////

    public PageDots(Context context) {
        super(context);

        initView();
    }

    public PageDots(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public PageDots(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView();
    }

//////////////////////////////////////////////////////////
// Internal
//////////////////////////////////////////////////////////

    private void initView() {
        // Set default dot size as 9dp and 4dp spacing between elements, centering them to the view
        dotParams = new LayoutParams(DensityUtils.dpToPx(9F, this.getContext()), DensityUtils.dpToPx(9F, this.getContext()));
        // Margins on both sides make 8dp between neighbouring dots, 4dp at each outer edge.
        dotParams.leftMargin = DensityUtils.dpToPx(4F, this.getContext());
        dotParams.rightMargin = DensityUtils.dpToPx(4F, this.getContext());
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
    }

    /**
     * Set up the view pager. This assumes the {@link ViewPager} has a {@link PagerAdapter} instance that is populated
     * with items before calling this method.
     *
     * @param pager The view pager
     */
    public void setupWithViewPager(ViewPager pager) {
        // The adapter must already hold its items here: dots are built once from getCount and are
        // not rebuilt when the item count changes later.
        this.pager = pager;

        // Add a page change listener to update the view
        this.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Guards against a selection arriving before dots exist or for a page beyond the
                // dot count.
                if (dots == null || dots.length <= position || position < 0)
                    return;
                for (int i = 0; i < dots.length; i++) {
                    // Get the current selected item and update the drawables
                    if (dots[i] != null)
                        dots[i].setBackgroundResource(i == position ? R.drawable.pager_dots_selected : R.drawable.pager_dots_unselected);
                }
            }
        });
        // Add a listener for pager adapter changes
        this.pager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            }
        });
        // Init dots
        updateDots();
    }

    /**
     * With no adapter this leaves an empty, zero-length dots array and no child views.
     */
    private void updateDots() {
        // Update dots
        int items = pager.getAdapter() != null ? pager.getAdapter().getCount() : 0;
        // Read before the views are rebuilt so the initially selected dot is highlighted right
        // away.
        int dotSelected = pager.getCurrentItem();
        // Remove all views first
        this.removeAllViews();
        // Update base items
        dots = new View[items];
        // Set dot items
        for (int i = 0; i < items; i++) {
            dots[i] = new View(getContext());
            dots[i].setBackgroundResource(i == dotSelected ? R.drawable.pager_dots_selected : R.drawable.pager_dots_unselected);
            this.addView(dots[i], dotParams);
        }
    }
}
