/*
 * Runnable that, when run, adds a BackDispatcherLifecycleObserver for the target to the owning
 * activity's lifecycle registry. The observer is registered when the runnable executes, not when
 * it is built.
 */
package unnamed;

public final class DeferredPostRunnable implements Runnable {
    public final BaseActivity owner;
    public final DeferredTarget target;

    public DeferredPostRunnable(BaseActivity baseActivity, DeferredTarget deferredTarget) {
        this.owner = baseActivity;
        this.target = deferredTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = BaseActivity.sharedFlag;
        BaseActivity baseActivity = this.owner;
        baseActivity.lifecycleRegistry.addObserver(new BackDispatcherLifecycleObserver(baseActivity, this.target));
    }
}
