/*
 * Animation listener that makes a view visible when its animation starts. When the animation ends,
 * it settles the holder's pending state: it resets the stored animation, hides one view, shows and
 * focuses another, and empties all three slots so the next animation starts clean.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import android.view.animation.Animation;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final AnimationViewHolder viewHolder;

    public VisibilityAnimationListener(View view, AnimationViewHolder viewHolder) {
        this.view = view;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        AnimationViewHolder animationViewHolder = this.viewHolder;
        Object animation2 = animationViewHolder.animation.value;
        // Nothing happens at the end unless the holder still has an animation stored, so a second
        // end callback for an already cleared holder does nothing.
        if (animation2 != null) {
            ((Animation) animation2).reset();
            Optional empty = Optional.EMPTY;
            // Slots are cleared by assigning the shared empty Optional.
            animationViewHolder.animation = empty;
            Object orNull = animationViewHolder.hiddenView.value;
            if (orNull != null) {
                ((View) orNull).setVisibility(View.INVISIBLE);
                Unit unit = Unit.INSTANCE;
            }
            animationViewHolder.hiddenView = empty;

            Object orNull2 = animationViewHolder.focusedView.value;
            if (orNull2 != null) {
                View focused = (View) orNull2;
                focused.setVisibility(View.VISIBLE);
                // The view is made visible before focus is requested, since an invisible view
                // cannot take focus.
                focused.requestFocus();
                Unit unit = Unit.INSTANCE;
            }
            animationViewHolder.focusedView = empty;

            Unit unit2 = Unit.INSTANCE;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.view.setVisibility(View.VISIBLE);
    }
}
