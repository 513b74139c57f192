/*
 * Runnable whose kind picks the task. Kind 0 writes the profile for a Context through
 * ProfileInstaller; any other kind calls update(false) on a PendingStateHolder.
 */
package unnamed;

import android.content.Context;

public final class DeferredRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target must match the type that kind expects, or run throws ClassCastException.
     */
    public DeferredRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.target;
                androidx.profileinstaller.ProfileInstaller.writeProfile(context);
                return;
            default:
                ((PendingStateHolder) this.target).update(false);
                return;
        }
    }
}
