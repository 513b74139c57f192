/*
 * Animator listener that sets the host's animation state to true when an animation starts, and
 * keeps the adapter's empty defaults for every other callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationStartListener extends AnimatorListenerAdapter
{
	public final AnimationHost host;

	public AnimationStartListener(AnimationHost animationHost)
	{
		super();
		host = animationHost;
	}

	@Override
	public final void onAnimationStart(Animator animation)
	{
		host.animationState.setValue(true);
	}
}
