/*
 * Disposer that cancels every task in a LazyActionRunner's job collection when it is disposed.
 */
package unnamed;

public final class CancelAllOnDispose implements Disposer {

    public final LazyActionRunner holder;

    @Override
    public void dispose() {
        // The holder's collection is read at dispose time, not captured at construction.
        for (CancellableTask task : this.holder.jobs) {
            task.cancel();
        }

    }

    public CancelAllOnDispose(LazyActionRunner holder) {
        this.holder = holder;
    }

}
