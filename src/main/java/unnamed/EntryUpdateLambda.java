/*
 * A one-argument function that ignores its argument. On each call it appends the stored animation
 * entry to its owner's animations list and sets refreshChildNeeded to true. It then returns a
 * ListenerDisposable tied to the same transition and entry.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EntryUpdateLambda extends LambdaBase implements Function1 {
    public final InfiniteTransition owner;
    public final InfiniteTransition.TransitionAnimationState<Object, Object> entry;

    public EntryUpdateLambda(InfiniteTransition infiniteTransition, InfiniteTransition.TransitionAnimationState<Object, Object> entry) {
        super(1);
        this.owner = infiniteTransition;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj) {
        InfiniteTransition infiniteTransition = owner;
        NodeArray list = infiniteTransition.animations;
        InfiniteTransition.TransitionAnimationState<Object, Object> animation = entry;
        list.add(animation);
        infiniteTransition.refreshChildNeeded.setValue(Boolean.TRUE);
        return new ListenerDisposable(infiniteTransition, animation);
    }
}
