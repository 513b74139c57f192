/*
 * Stand-in for com.nineoldandroids.animation.AnimatorSet (the NineOldAndroids back-port), backed
 * by android.animation.AnimatorSet.
 */
package com.nineoldandroids.animation;

public final class AnimatorSet extends Animator {

	public AnimatorSet() {
		super(new android.animation.AnimatorSet());
	}

	private android.animation.AnimatorSet set() {
		return (android.animation.AnimatorSet) platform;
	}

	public void playTogether(Animator... items) {
		android.animation.Animator[] platformItems = new android.animation.Animator[items.length];
		for (int i = 0; i < items.length; i++) {
			platformItems[i] = items[i].platform;
		}
		set().playTogether(platformItems);
	}

	public AnimatorSet setDuration(long duration) {
		set().setDuration(duration);
		return this;
	}
}
