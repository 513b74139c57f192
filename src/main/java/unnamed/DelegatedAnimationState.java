/*
 * Groups a delegate and state with a float start value that begins at 0 and a holder initialized
 * to HolderDefaults.DEFAULT; all four references are fixed at construction.
 */
package unnamed;

public final class DelegatedAnimationState
{
    public final DelegateWrapper delegate;
    public final StateHolder3 state;
    public final FloatHolder startValue;
    public final ValueHolder animatable;

    public DelegatedAnimationState(final DelegateWrapper delegate, final StateHolder3 state) {
        super();
        final int animationFlags = androidx.compose.animation.b.b;
        final ValueHolder animatable = new ValueHolder(HolderDefaults.DEFAULT);
        this.delegate = delegate;
        this.state = state;
        this.startValue = new FloatHolder(0.0f);
        this.animatable = animatable;
    }

}
