// Stand-in for RxJava 2's io.reactivex.Scheduler: runs tasks somewhere else (a thread, a looper).
// The app's own schedulers (unnamed.TaskScheduler and its subclasses) are its implementations.
package io.reactivex;

import unnamed.Disposable2;

public abstract class Scheduler {
    /** Runs the task on this scheduler; the handle cancels it if it has not run yet. */
    public abstract Disposable2 schedule(Runnable run);
}
