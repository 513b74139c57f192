// Stand-in for androidx.work ListenableWorker (not served here): a unit of work the WorkManager
// stand-in starts and may stop.
package androidx.work;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;


public abstract class ListenableWorker {
    public boolean mUsed;
    public final AtomicInteger mStopReason = new AtomicInteger(-256);
    private final Context appContext;
    private volatile boolean stopped;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final boolean isStopped() {
        return stopped;
    }

    public void onStopped() {
    }

    final void stop() {
        stopped = true;
        onStopped();
    }

    /** Runs the work on the calling (background) thread and returns its result. */
    abstract Result runWork() throws Exception;

    public abstract static class Result {
        public static Result success() {
            return new Success(Data.EMPTY);
        }

        public static Result success(Data outputData) {
            return new Success(outputData);
        }

        public static Result failure() {
            return new Failure();
        }

        public static Result retry() {
            return new Retry();
        }

        public static final class Success extends Result {
            final Data output;

            Success(Data output) {
                this.output = output;
            }
        }

        public static final class Failure extends Result {
        }

        public static final class Retry extends Result {
        }
    }
}
