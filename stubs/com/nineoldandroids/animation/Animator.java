/*
 * Stand-in for com.nineoldandroids.animation.Animator (the NineOldAndroids back-port): it runs on
 * the platform's android.animation classes, which it wraps.
 */
package com.nineoldandroids.animation;

public abstract class Animator {

	final android.animation.Animator platform;

	Animator(android.animation.Animator platform) {
		this.platform = platform;
	}

	public void start() {
		platform.start();
	}
}
