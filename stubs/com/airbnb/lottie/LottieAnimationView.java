// Stand-in for Lottie's LottieAnimationView (not served): an ImageView that plays a composition's
// timeline (progress from 0 to 1 over its duration, with repeats and listeners) and draws nothing of
// its layers.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public boolean cacheComposition = true;

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private LottieComposition composition;

    public LottieAnimationView(Context context) {
        super(context);
        init();
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);
    }

    public void setComposition(LottieComposition composition) {
        this.composition = composition;
        animator.setDuration((long) composition.getDuration());
    }

    public void setProgress(float progress) {
        animator.setCurrentFraction(progress);
    }

    public float getProgress() {
        return animator.getAnimatedFraction();
    }

    public void setRepeatCount(int count) {
        animator.setRepeatCount(count);
    }

    public int getRepeatCount() {
        return animator.getRepeatCount();
    }

    public void playAnimation() {
        if (composition != null) {
            animator.start();
        }
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    public void addAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
    }

    public void removeAllUpdateListeners() {
        animator.removeAllUpdateListeners();
    }

    /** Merge paths are a drawing option; nothing of the layers is drawn here. */
    public void enableMergePathsForKitKatAndAbove(boolean enable) {
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
