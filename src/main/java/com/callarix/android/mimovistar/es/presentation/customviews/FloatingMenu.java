/*
 * Builds an expandable action menu with three parts: a main round button at the bottom of a
 * vertical column, secondary action items stacked above it, and a tinted overlay behind them that
 * covers the whole view. Tapping the main button toggles open() and close(), and tapping the
 * overlay closes the menu. Each transition starts an overlay fade, a two-step rotation of the main
 * icon and staggered show or hide animations on the items. The fade's listener updates isOpen and
 * isAnimating when the fade ends. Those two flags reject calls made mid-transition, and all
 * actions are disabled while a transition runs.
 */
package com.callarix.android.mimovistar.es.presentation.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callarix.android.mimovistar.es.R;

import java.util.ArrayList;
import java.util.Collections;

public class FloatingMenu extends RelativeLayout {

	//region Attributes

	OnMenuVisibilityChangeListener visibilityListener;

	/**
	 * Holds the items in the order addItem added them. The first one added sits lowest in the
	 * column, just above the main button, because each new item is inserted at the top.
	 */
	ArrayList<ActionItem> actionItems;

	View overlayView;

	LinearLayout actionsContainer;

	ActionItem mainItem;

	/**
	 * Milliseconds for the overlay fade. open() and close() raise it to their own minimums and
	 * write the raised value back here, so the change persists.
	 */
	int animationDuration = 150;

	/**
	 * Milliseconds passed to each item's show animation in open(), and also the floor for
	 * animationDuration there.
	 */
	int itemSpacing = 50;

	/**
	 * Rebuilt on every transition: startOpenAnimation and startCloseAnimation each assign both
	 * rotation fields with their own angles.
	 */
	RotateAnimation openRotation;

	RotateAnimation closeRotation;

	/**
	 * This class sets it only in the fade listeners' onAnimationEnd, so it still reflects the old
	 * state while a transition runs.
	 */
	public boolean isOpen = false;

	/**
	 * Set when a transition starts and cleared when its fade ends; while it is set, open() and
	 * close() do nothing.
	 */
	private boolean isAnimating = false;
	//endregion

	//region Constructors
	public FloatingMenu(Context context) {
		super(context);

		initViews();
	}

	public FloatingMenu(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews();
	}

	public FloatingMenu(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initViews();
	}

	/**
	 * All three constructors run this. If the inflater service is unavailable, the fields are
	 * still created but nothing is attached to the view.
	 */
	private void initViews() {
		overlayView = new View(getContext());
		actionsContainer = new LinearLayout(getContext());
		mainItem = new ActionItem(getContext());
		actionItems = new ArrayList<ActionItem>();

		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (inflater != null)
		{
			// The main button's tint, background and ripple are all set transparent so that only
			// its icon shows.
			FloatingActionButton fabMain = (BorderFloatingActionButton) inflater.inflate(R.layout.floating_menu_action_button, null);

			fabMain.setSize(FloatingActionButton.SIZE_NORMAL);
			fabMain.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.transparent)));
			fabMain.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
			fabMain.setRippleColor(ContextCompat.getColor(getContext(), R.color.transparent));
			fabMain.setImageResource(R.drawable.login_ico_others);
			fabMain.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Disables every action before toggling, so repeated taps are ignored until
					// the transition's fade re-enables them.
					setEnabledActions(false);

					if (isOpen) {
						close();
					} else {
						open();
					}
				}
			});

			mainItem.setViews(fabMain, null);

			RelativeLayout.LayoutParams mainItemParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			mainItemParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			mainItemParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

			RelativeLayout.LayoutParams actionsContainerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			actionsContainerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			actionsContainerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			actionsContainerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			actionsContainerParams.setMargins(0, 0, 0, 0);

			// WRAP_CONTENT combined with alignment to all four parent edges stretches the overlay
			// over the whole menu.
			RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			overlayParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			overlayParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			overlayParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			overlayParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

			overlayView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.azure_90));
			overlayView.setVisibility(GONE);

			// The overlay is added before the actions container so the container is drawn above it
			// and its buttons still receive taps.
			this.addView(overlayView, overlayParams);
			this.addView(actionsContainer, actionsContainerParams);

			actionsContainer.setOrientation(LinearLayout.VERTICAL);
			// The main item is added first. Items from addItem go in at index 0, above it, so the
			// main item always stays at the bottom of the column.
			actionsContainer.addView(mainItem, mainItemParams);

			overlayView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					setEnabledActions(false);
					close();
				}
			});
		}
	}
	//endregion

	//region Methods
	//region Public methods
	public void addItem(int icResId, String label, OnClickListener listener) {
		// Creates a mini button showing icResId and a white text label. Both views share the
		// listener, so tapping either one runs it, and the listener does not close the menu.
		ActionItem item = new ActionItem(getContext());

		FloatingActionButton fab = new FloatingActionButton(getContext());
		fab.setImageResource(R.drawable.ic_visibility);
		fab.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
		fab.setRippleColor(ContextCompat.getColor(getContext(), R.color.azure_70));
		fab.setSize(FloatingActionButton.SIZE_MINI);
		fab.setImageResource(icResId);
		fab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.white)));

		TextView labelView = new TextView(getContext());
		labelView.setText(label);
		labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

		item.setViews(fab, labelView);

		LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		fab.setOnClickListener(listener);
		labelView.setOnClickListener(listener);

		// Kept hidden until open() calls showAnimated on it.
		item.setVisibility(GONE);

		// Index 0 places the new item at the top of the column, above earlier items and the main
		// button.
		actionsContainer.addView(item, 0, itemParams);
		actionItems.add(item);
	}

	public void open() {
		if (!isOpen && !isAnimating) {
			startOpenAnimation();

			isAnimating = true;

			AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
			fadeIn.setDuration(animationDuration);

			fadeIn.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					overlayView.setVisibility(VISIBLE);
					setEnabledActions(false);
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					setEnabledActions(true);
					isOpen = true;
					isAnimating = false;
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});

			// Raises the fade to at least itemSpacing so the delay below is never negative. This
			// runs after startOpenAnimation, which already used the unraised value.
			animationDuration = (animationDuration < itemSpacing)? itemSpacing : animationDuration;

			// Integer division by the item count; with no items added the delay is 0.
			int animationDelay = actionItems.isEmpty() ? 0 : (animationDuration - itemSpacing) / actionItems.size();

			overlayView.startAnimation(fadeIn);
			int animationOffset = 0;
			// The items are staggered. With animationDuration 150, itemSpacing 50 and three items,
			// the delay is 100 / 3 = 33, so the items start at offsets 0, 33 and 66 ms, lowest
			// item first.
			for (ActionItem item : actionItems) {
				item.showAnimated(animationOffset, itemSpacing);
				animationOffset += animationDelay;
			}

			// Reports true on open and false on close.
			if (visibilityListener != null) {
				visibilityListener.onVisibilityChanged(true);
			}
		}
	}

	public void close() {
		if (isOpen && !isAnimating) {
			startCloseAnimation();

			isAnimating = true;

			AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
			fadeOut.setDuration(animationDuration);

			fadeOut.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					setEnabledActions(false);
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					overlayView.setVisibility(GONE);
					isOpen = false;
					// Only the main item is re-enabled here; the action items stay disabled until
					// the next open() finishes its fade.
					mainItem.setEnabled(true);
					isAnimating = false;
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});

			// Closing uses a fixed 100 ms floor and a 100 ms per-item duration instead of
			// itemSpacing. With animationDuration 150 and three items, the delay is (150 - 100) /
			// 3 = 16, giving offsets 0, 16 and 32 ms.
			animationDuration = (animationDuration < 100)? 100 : animationDuration;

			int animationDelay = actionItems.isEmpty() ? 0 : (animationDuration - 100) / actionItems.size();

			overlayView.startAnimation(fadeOut);
			int animationOffset = 0;

			// Hides the items in the reverse of the order open() shows them, so the top item goes
			// first. Cloning leaves actionItems itself in its original order.
			@SuppressWarnings("unchecked")
			ArrayList<ActionItem> reverseList = (ArrayList<ActionItem>) actionItems.clone();
			Collections.reverse(reverseList);

			for (ActionItem item : reverseList) {
				item.hideAnimated(animationOffset, 100);
				animationOffset += animationDelay;
			}

			if (visibilityListener != null) {
				visibilityListener.onVisibilityChanged(false);
			}
		}
	}

	/**
	 * Sets the enabled flag on this view, the main item, the overlay and each action item.
	 */
	private void setEnabledActions(boolean enabled) {
		this.setEnabled(enabled);
		mainItem.setEnabled(enabled);
		overlayView.setEnabled(enabled);

		for (ActionItem item: actionItems) {
			item.setEnabled(enabled);
		}
	}

	/**
	 * Spins the main icon in two halves. The first turns it from 0 to 90 degrees while
	 * accelerating. When that ends, the icon is swapped to the close image and the second half
	 * turns it from 90 to 180 degrees while decelerating. Each half lasts animationDuration / 2,
	 * for example 75 ms when the duration is 150. The pivot is the button's center, and
	 * setFillAfter keeps the final angle.
	 */
	private void startOpenAnimation() {
		final FloatingActionButton fab = mainItem.getFab();

		openRotation =
				new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

		closeRotation =
				new RotateAnimation(90, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

		openRotation.setDuration(animationDuration / 2);
		openRotation.setInterpolator(new AccelerateInterpolator());
		openRotation.setFillAfter(true);
		openRotation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				fab.startAnimation(closeRotation);
				fab.setImageResource(R.drawable.login_ico_close);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});

		closeRotation.setDuration(animationDuration / 2);
		closeRotation.setInterpolator(new DecelerateInterpolator());
		closeRotation.setFillAfter(true);
		closeRotation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});

		fab.startAnimation(openRotation);
	}

	/**
	 * Reverses the open spin: 180 to 90 degrees, then the icon is swapped back to the menu image
	 * and turned from 90 to 0. No fill-after is set; the final angle, 0, matches the button's
	 * untransformed state.
	 */
	private void startCloseAnimation() {
		final FloatingActionButton fab = mainItem.getFab();

		closeRotation =
				new RotateAnimation(90, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

		openRotation =
				new RotateAnimation(180, 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

		openRotation.setDuration(animationDuration / 2);
		openRotation.setInterpolator(new AccelerateInterpolator());
		openRotation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				fab.startAnimation(closeRotation);
				fab.setImageResource(R.drawable.login_ico_others);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});

		closeRotation.setDuration(animationDuration / 2);
		closeRotation.setInterpolator(new DecelerateInterpolator());
		closeRotation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});

		fab.startAnimation(openRotation);
	}

	public OnMenuVisibilityChangeListener getOnMenuVisivilityChangeListener() {
		return visibilityListener;
	}

	public void setOnMenuVisivilityChangeListener(OnMenuVisibilityChangeListener listener) {
		this.visibilityListener = listener;
	}
	//endregion
	//endregion

	//region Interfaces
	public interface OnMenuVisibilityChangeListener {
		void onVisibilityChanged(boolean isOpened);
	}
	//endregion
}
