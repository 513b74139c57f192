/*
 * Adapts DeferredAction to Runnable: each run calls perform on the owner, so the action can be
 * handed to anything that accepts a Runnable.
 */
package unnamed;

public final class OwnerRunnable2 implements Runnable {
    public final DeferredAction owner;

    public OwnerRunnable2(DeferredAction owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.perform();
    }
}
