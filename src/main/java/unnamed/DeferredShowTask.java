/*
 * Runnable that calls show(true) on its animation host when run, so the show can be handed to
 * anything that executes Runnables.
 */
package unnamed;

public final class DeferredShowTask implements Runnable {
    public final AnimationHost owner;

    public DeferredShowTask(AnimationHost animationHost) {
        this.owner = animationHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.show(true);
    }
}
