package unnamed;

import io.reactivex.Scheduler;

/**
 * The schedulers of the Android threads.
 */
public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    /** Runs tasks on the main thread, through its Looper. */
    public static Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
