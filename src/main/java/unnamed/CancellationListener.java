/*
 * Runs a one-time cancellation. The first cancel() marks the object cancelled and takes the
 * transition holder and CancellationSignal under the lock. It then calls
 * FragmentTransitionSupport.a with the holder's runnables and transition, and cancels the signal.
 * Later calls return at once. running stays true while that work runs and is cleared with
 * notifyAll on both the normal and the exception path, so threads waiting on this monitor are
 * woken.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

@Deprecated
public final class CancellationListener {
    public TransitionHolder transitionHolder;
    public CancellationSignal cancellationSignal;
    public boolean running;
    public boolean cancelled;

    public final void cancel() {
        TransitionHolder holder;
        CancellationSignal cancellationSignal;
        synchronized (this) {
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            this.running = true;
            // Both references are copied inside the lock so the callbacks run without holding the
            // monitor.
            holder = this.transitionHolder;
            cancellationSignal = this.cancellationSignal;
        }
        try {
            if (holder != null) {
                FragmentTransitionSupport.a((Runnable) holder.startRunnable, (Transition) holder.transition, (Runnable) holder.endRunnable);
            }
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
            }
            synchronized (this) {
                this.running = false;
                notifyAll();
            }
        } catch (Throwable th) {
            // Even if a callback throws, running is cleared and waiters are woken before the
            // exception is rethrown.
            synchronized (this) {
                this.running = false;
                notifyAll();
            }
            throw th;
        }
    }
}
