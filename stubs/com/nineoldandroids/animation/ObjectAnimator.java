/*
 * Stand-in for com.nineoldandroids.animation.ObjectAnimator (the NineOldAndroids back-port),
 * backed by android.animation.ObjectAnimator.
 */
package com.nineoldandroids.animation;

public final class ObjectAnimator extends Animator {

	private ObjectAnimator(android.animation.ObjectAnimator platform) {
		super(platform);
	}

	public static ObjectAnimator ofFloat(Object target, String propertyName, float... values) {
		return new ObjectAnimator(android.animation.ObjectAnimator.ofFloat(target, propertyName, values));
	}
}
