// Stand-in for Lottie's LottieDrawable (not served): only its repeat constant is used.
package com.airbnb.lottie;

import android.animation.ValueAnimator;

public final class LottieDrawable {
    public static final int INFINITE = ValueAnimator.INFINITE;

    private LottieDrawable() {
    }
}
