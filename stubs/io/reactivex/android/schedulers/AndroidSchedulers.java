// Stand-in for RxAndroid's io.reactivex.android.schedulers.AndroidSchedulers: mainThread() runs
// tasks by posting them to the main Looper.
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public final class AndroidSchedulers {
    private static final class MainHolder {
        static final Scheduler MAIN_THREAD = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return MainHolder.MAIN_THREAD;
    }

    static final class HandlerScheduler extends Scheduler {
        private final Handler handler;

        HandlerScheduler(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Disposable scheduleDirect(Runnable run) {
            if (run == null) {
                throw new NullPointerException("run == null");
            }
            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
            Message message = Message.obtain(handler, scheduled);
            message.obj = scheduled;
            handler.sendMessage(message);
            return scheduled;
        }
    }

    static final class ScheduledRunnable implements Runnable, Disposable {
        private final Handler handler;
        private final Runnable delegate;
        private volatile boolean disposed;

        ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void run() {
            if (!disposed) {
                delegate.run();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            handler.removeCallbacks(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
