/*
 * Ties a TransitionAnimation listener to its InfiniteTransition, so that dispose() passes that
 * same listener to the owner's a_3.j.
 */
package unnamed;

public final class ListenerDisposable implements Disposable {
    public final InfiniteTransition.TransitionAnimation listener;
    public final InfiniteTransition owner;

    public ListenerDisposable(InfiniteTransition owner, InfiniteTransition.TransitionAnimation listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        this.owner.a_3.j(this.listener);
    }
}
