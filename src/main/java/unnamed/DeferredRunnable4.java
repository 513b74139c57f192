/*
 * A Runnable that, when run, delivers its stored Ticks item to the owning ResultSink, paired with
 * kotlin.Unit as the value.
 */
package unnamed;

public final class DeferredRunnable4 implements Runnable {
    public final ResultSink owner;
    public final Ticks item;

    public DeferredRunnable4(ResultSink owner, Ticks item) {
        this.owner = owner;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Ticks item = this.item;
        kotlin.Unit value = kotlin.Unit.INSTANCE;
        this.owner.deliver(item, value);
    }
}
