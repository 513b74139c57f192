// Stand-in for RxJava 2's io.reactivex.Scheduler: runs tasks somewhere else (a thread, a looper).
package io.reactivex;

import io.reactivex.disposables.Disposable;

public abstract class Scheduler {
    /** Runs the task on this scheduler; the handle cancels it if it has not run yet. */
    public abstract Disposable scheduleDirect(Runnable run);
}
