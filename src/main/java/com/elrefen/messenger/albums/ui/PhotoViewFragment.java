/*
 * Concrete photo fragment that shows one photo in a pager and toggles the toolbar and footer on
 * single taps. On each start, initValues refills a one-item list with photoUrl, creates the pager
 * adapter over that list once, and installs a fresh gesture detector. Each tap logs an analytics
 * event and flips isControlDisplayed. The fragment then shows or hides the action bar while the
 * footer slides over 100 ms. The header layer only clears the title, and the bottom layer hides
 * the footer.
 */
package com.elrefen.messenger.albums.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.elrefen.messenger.ui.component.view.photos.PhotoPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventDispatchHelper;
import unnamed.ValueSink;
import unnamed.LayoutIds;
import unnamed.LocalizedActivity;
import unnamed.PhotoAnalyticsTracker;
import unnamed.PhotoPagerAdapter;
import unnamed.PhotoViewFragmentInjector;
import unnamed.ViewIds;

public class PhotoViewFragment extends PhotoFragment {

    private static final int ANIMATION_TIME = 100;
    private static final boolean NO_SCROLL = false;

    private PhotoPager photoPager;
    /**
     * Shared with the adapter, which is built over this list once; later edits reach the pager
     * through notifyDataSetChanged.
     */
    private List<String> photosList = new ArrayList<String>();
    private boolean isControlDisplayed = true;

    PhotoAnalyticsTracker photoAnalyticsTracker;

    @Override
    public ValueSink<PhotoViewFragment> buildInjectionComponent(LocalizedActivity activity) {
        // Class.cast throws ClassCastException when the activity's presenter does not implement
        // ComponentProvider.
        return ComponentProvider.class.cast(activity.presenter).buildComponent();
    }

    @Override
    public int getLayoutResource() {
        return LayoutIds.fragment_photo_view;
    }

    @Override
    public void initValues() {
        // Clearing before adding keeps exactly one entry, the current photoUrl, across repeated
        // starts.
        photosList.clear();
        photosList.add(photoUrl);

        // The adapter is created only on the first start; later starts reuse it because it already
        // holds photosList.
        if (photoPager.getAdapter() == null) {
            photoPager.setAdapter(new PhotoPagerAdapter(getActivity(), imageLoader, photosList));
        }
        photoPager.getAdapter().notifyDataSetChanged();
        // Jumps to position, which PhotoFragment sets to -1 by default.
        setCurrentPhoto(position);

        // Each start installs a new detector in place of the previous one, so a single tap
        // listener is active.
        photoPager.setGestureDetector(new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                EventDispatchHelper.dispatchEvent("user_interaction", "photo_area_tapped", null, 12,
                        PhotoViewFragment.this.photoAnalyticsTracker.analytics);
                // The flag flips before the animation is chosen: starting from true, the first tap
                // hides the controls and the second shows them again.
                PhotoViewFragment.this.isControlDisplayed = !PhotoViewFragment.this.isControlDisplayed;
                if (PhotoViewFragment.this.isControlDisplayed) {
                    showAnimation();
                } else {
                    hideAnimation();
                }
                return true;
            }
        }));
    }

    @Override
    public void mapGUI() {
        super.mapGUI();
        // Runs after the base mapping so the footer is found too; both lookups read from
        // rl_photoView.
        photoPager = (PhotoPager) rl_photoView.findViewById(ViewIds.photo_pager);
    }

    @Override
    public void refreshBottomLayer() {
        // Set to GONE on every refresh, including each setCurrentPhoto call and each onResume.
        ll_footer.setVisibility(View.GONE);
    }

    @Override
    public void refreshHeaderLayer() {
        refreshAlbumTitle();
    }

    @Override
    public void setCurrentPhoto(final int position) {
        // Passing false turns off smooth scrolling, so the pager jumps straight to position before
        // the layers refresh.
        photoPager.setCurrentItem(position, NO_SCROLL);
        refreshHeaderLayer();
        refreshBottomLayer();
    }

    private void hideAnimation() {
        final AnimatorSet as = new AnimatorSet();
        getBaseActivity().getSupportActionBar().hide();
        // Slides the footer down by its own height over ANIMATION_TIME ms; showAnimation plays the
        // reverse, from that height back to 0.
        ObjectAnimator oaBttBar = ObjectAnimator.ofFloat(ll_footer, View.TRANSLATION_Y, 0, ll_footer.getHeight());
        oaBttBar.setDuration(ANIMATION_TIME);
        as.playTogether(oaBttBar);
        as.start();
    }

    private void refreshAlbumTitle() {
        // Always empty, so the action bar shows no title.
        setActionBarTitle("");
    }

    private void showAnimation() {
        final AnimatorSet as = new AnimatorSet();
        getBaseActivity().getSupportActionBar().show();
        ObjectAnimator oaBttBar = ObjectAnimator.ofFloat(ll_footer, View.TRANSLATION_Y, ll_footer.getHeight(), 0);
        oaBttBar.setDuration(ANIMATION_TIME);
        as.playTogether(oaBttBar);
        as.start();
    }

    /**
     * Implemented by the activity's presenter to build the injector that buildInjectionComponent
     * returns.
     */
    public interface ComponentProvider {
        PhotoViewFragmentInjector buildComponent();
    }
}
