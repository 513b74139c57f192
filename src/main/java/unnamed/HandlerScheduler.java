/*
 * Schedules runnables on an Android Handler, either one at a time or through workers that can
 * cancel all of their pending tasks at once. Each task is wrapped in a ScheduledRunnable, which is
 * both the message callback and the handle used to cancel it. That wrapper reports any exception
 * from the task to ErrorHooks and then to the thread's uncaught-exception handler. Negative delays
 * are clamped to zero, and a null time unit throws NullPointerException.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends TaskScheduler {
    public final Handler handler;

    public static final class HandlerWorker extends TaskScheduler.Worker2 {
        public final Handler handler;
        public volatile boolean disposed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public final void dispose() {
            this.disposed = true;
            // Removes every pending callback and message whose token is this worker, which is why
            // scheduleDelayed sets message.obj to the worker.
            this.handler.removeCallbacksAndMessages(this);
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public final Disposable2 scheduleDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
            if (timeUnit != null) {
                boolean alreadyDisposed = this.disposed;
                EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
                if (alreadyDisposed) {
                    return emptyDisposable;
                }
                Handler handler = this.handler;
                ScheduledRunnable scheduledRunnable = new ScheduledRunnable(handler, runnable);
                Message message = Message.obtain(handler, scheduledRunnable);
                // Tags the message with this worker so dispose() can remove it.
                message.obj = this;
                // A delay of -5 seconds becomes max(0, -5000) = 0 ms, so the task runs as soon as
                // the handler reaches it.
                this.handler.sendMessageDelayed(message, Math.max(0L, timeUnit.toMillis(delay)));
                // Re-checks disposed because dispose() on another thread may run between the first
                // check and the send; in that case the just-posted callback is removed and an
                // empty disposable is returned.
                if (!this.disposed) {
                    return scheduledRunnable;
                }
                this.handler.removeCallbacks(scheduledRunnable);
                return emptyDisposable;
            }
            throw new NullPointerException("unit == null");
        }
    }

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final TaskScheduler.Worker2 createWorker() {
        return new HandlerWorker(this.handler);
    }

    @Override
    public final Disposable2 scheduleDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (timeUnit != null) {
            Handler handler = this.handler;
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(handler, runnable);
            // Posts without a token, so only the returned ScheduledRunnable can cancel this task.
            handler.postDelayed(scheduledRunnable, Math.max(0L, timeUnit.toMillis(delay)));
            return scheduledRunnable;
        }
        throw new NullPointerException("unit == null");
    }

    public static final class ScheduledRunnable implements Runnable, Disposable2 {
        public final Handler handler;
        public final Runnable delegate;
        public volatile boolean disposed;

        public ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public final void dispose() {
            this.disposed = true;
            this.handler.removeCallbacks(this);
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public final void run() {
            try {
                this.delegate.run();
            } catch (Throwable error) {
                // The task's exception is wrapped, passed to ErrorHooks, then handed to the
                // current thread's uncaught-exception handler rather than thrown back to the
                // Looper.
                IllegalStateException illegalStateException = new IllegalStateException("Fatal Exception thrown on Scheduler.", error);
                ErrorHooks.onError(illegalStateException);
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, illegalStateException);
            }
        }
    }
}
