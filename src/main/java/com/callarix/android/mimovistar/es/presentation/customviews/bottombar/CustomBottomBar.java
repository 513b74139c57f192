package com.callarix.android.mimovistar.es.presentation.customviews.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import com.callarix.android.mimovistar.es.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal tab bar of equally wide icon tabs with a single selected index, animated on change.
 */
public class CustomBottomBar extends LinearLayout implements View.OnClickListener {

    //
    // Instance objects
    //
    private List<Integer> normalIconIds;
    /**
     * normalIconIds, activeIconIds, tabDescriptions and tabIds are parallel lists indexed by tab
     * position.
     */
    private List<Integer> activeIconIds;
    private List<String> tabDescriptions;
    private List<Integer> tabIds;
    private List<BarItemView> tabViews;
    private ScaleAnimation selectAnimation;
    private ScaleAnimation deselectAnimation;
    OnTabSelectListener tabSelectListener;
    /**
     * -1 means no tab selected yet.
     */
    private int selectedIndex = -1;
    /**
     * Last index passed to applySelection; used to skip repeat selections and to know which tab to
     * deselect.
     */
    private int previousIndex = -1;
    LayoutParams itemParams;

    //
    // Listeners
    //
    public interface OnTabSelectListener {
        void onTabSelected(int index);
    }


//////////////////////////////////////////////////////////
// Constructors
//////////////////////////////////////////////////////////

    public CustomBottomBar(Context context) {
        super(context);

        init();
    }

    public CustomBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public CustomBottomBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

//////////////////////////////////////////////////////////
// Initializers
//////////////////////////////////////////////////////////

    private void init() {
        // Set up the layout params for an even with spacing tab arrangement
        this.setOrientation(LinearLayout.HORIZONTAL);
        // Zero width with weight 1 splits the width evenly among all tabs.
        itemParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        itemParams.weight = 1.0F;
        // Set up icon and description lists
        normalIconIds = new ArrayList<>();
        activeIconIds = new ArrayList<>();
        tabDescriptions = new ArrayList<>();
        tabIds = new ArrayList<>();
        // Create the animations
        createAnimations();
    }

    private void createAnimations() {
        // Scale down from 1.1 to 1
        selectAnimation = new ScaleAnimation(1.1F, 1F, 1.1F, 1F,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5F, ScaleAnimation.RELATIVE_TO_SELF, 0.5F);
        selectAnimation.setFillAfter(true);
        selectAnimation.setDuration(300L);
        selectAnimation.setInterpolator(new DecelerateInterpolator());
        // Scale up from 1 to 1.1
        deselectAnimation = new ScaleAnimation(1F, 1.1F, 1F, 1.1F,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5F, ScaleAnimation.RELATIVE_TO_SELF, 0.5F);
        deselectAnimation.setFillAfter(true);
        deselectAnimation.setDuration(300L);
        deselectAnimation.setInterpolator(new OvershootInterpolator());
    }

    public void addTab(int normalIconId, int activeIconId, String description, int id) {
        // Add the illustrations
        normalIconIds.add(normalIconId);
        activeIconIds.add(activeIconId);
        // Add accessibility description
        tabDescriptions.add(description);
        // Add the view id for the tab
        tabIds.add(id);
        // Rebuild the bottom tab view
        rebuildTabs();
    }

    private void rebuildTabs() {
        // Clear all tabs
        removeAllViews();
        // Create the tab items
        tabViews = new ArrayList<>();
        for (int i = 0; i < normalIconIds.size(); i++) {
            BarItemView item = new BarItemView(getContext());
            // Unselected tabs show the active-list icon; the selected tab swaps to the normal-list
            // icon in selectTab.
            item.setImageResource(activeIconIds.get(i));
            item.setOnClickListener(this);
            // Add accessibility description and id
            item.setContentDescription(tabDescriptions.get(i));
            item.setId(tabIds.get(i));

            tabViews.add(item);
            // Add the item as is
            addView(item, itemParams);
        }
    }

    /**
     * @return int index of the selected tab, 0 - based
     */

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * @param index int index of the tab to select, 0 - based
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // selectedIndex is stored before applySelection, so it is kept even when the bar is
        // disabled and reapplied on enable.
        applySelection(index);
    }

    private void applySelection(int index) {

        // Only process indexes different from the current one
        if (this.previousIndex != index) {
            // Fire the listener even if the view is disabled (will NOT affect view state)
            if (tabSelectListener != null) {
                tabSelectListener.onTabSelected(index);
            }
            // Check if anything else is allowed
            if (!isEnabled()) {
                // When disabled, previousIndex is still updated below, so tab visuals can lag
                // until setEnabled(true) resets it.
                return;
            }
            // Get the selected item and update the drawables and animation
            clearAnimations();
            // Deselect the current item
            deselectTab(previousIndex);
            // Select item scaling up
            selectTab(index);
        }
        // Update the previous selection
        previousIndex = index;
    }

    // Keep the view clean by removing old animations
    private void clearAnimations() {
        // Keep the view clean and remove old animation
        for(int i=0; i<tabViews.size(); i++) {
            // The outgoing and incoming tabs keep their animations because they are restarted
            // next.
            if (i != previousIndex && i != selectedIndex) {
                tabViews.size();
                tabViews.get(i).clearAnimation();
            }
        }
    }

    private void deselectTab(int index) {
        // Accepts -1 so the first selection has nothing to deselect.
        if (index < 0 || index >= tabViews.size())
            return;
        tabViews.get(index).setImageResource(activeIconIds.get(index));
        tabViews.get(index).startAnimation(selectAnimation);
    }

    private void selectTab(int index) {
        if (index < 0 || index >= tabViews.size())
            return;
        tabViews.get(index).setImageResource(normalIconIds.get(index));
        tabViews.get(index).startAnimation(deselectAnimation);
    }

    //////////////////////////////////////////////////////////
// Listeners
//////////////////////////////////////////////////////////

    // Just handles a tab select event, the tab is selected only if the view is enabled
    @Override
    public void onClick(View v) {
        if (!isEnabled()) {
            return;
        }
        // Check for item clicked
        if (tabViews != null && tabViews.size() > 0) {
            for (int i = 0; i < tabViews.size(); i++) {
                if (tabViews.get(i) == v) {
                    // Goes through setSelectedIndex, so the listener fires and animations run.
                    setSelectedIndex(i);
                    return;
                }
            }
        }
    }


    /**
     * Enables or disables the bar; when disabled every tab shows the disabled icon
     *
     * @param enabled True to enable the bar, false otherwise
     */

    @Override
    public void setEnabled(boolean enabled) {
        // Cache the previous enabled state
        boolean wasEnabled = isEnabled();

        super.setEnabled(enabled);

        // Update the view once the super call was made
        if (tabViews != null && wasEnabled != enabled) {
            int i;
            if (enabled)
            {
                // Restore the view to normal and set the selected index
                for(i=0; i<tabViews.size(); i++) {
                    // Clear animation
                    tabViews.get(i).clearAnimation();
                    // Reset bitmap
                    tabViews.get(i).setImageResource(activeIconIds.get(i));
                    // Enable each tab
                    tabViews.get(i).setEnabled(true);
                }
                // Force the selected view to restart its selection animation
                previousIndex = -1;
                setSelectedIndex(selectedIndex);
            }
            else {
                // Show the disabled icon on every tab
                for( BarItemView v : tabViews ) {
                    // Clear animation
                    v.clearAnimation();
                    // Reset bitmap
                    v.setImageResource(R.drawable.pg_animation_ico_bottomnav_off);
                    // Disable each tab
                    v.setEnabled(false);
                }
            }
        }
    }
    
    public void animateTab(int index, int drawableResId) {
        if(index < 0 || index >= tabViews.size())
            return;
        // Out-of-range indexes are ignored, matching selectTab and deselectTab.
        tabViews.get(index).setAnimating(true, drawableResId);
    }

    public void stopTabAnimation(int index) {
        if(index < 0 || index >= tabViews.size())
            return;
        tabViews.get(index).setAnimating(false, 0);
    }
//////////////////////////////////////////////////////////
// Property accessors
//////////////////////////////////////////////////////////

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.tabSelectListener = listener;
    }
}
