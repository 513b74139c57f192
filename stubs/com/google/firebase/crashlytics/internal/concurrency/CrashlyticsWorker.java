// Stand-in for Firebase Crashlytics' CrashlyticsWorker (not served): the steps its task chain runs
// once the previous task has finished, under the short names the code calls them by.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class CrashlyticsWorker {
    private CrashlyticsWorker() {
    }

    /** Runs the callable after the previous task and gives its value as the next task. */
    public static <T> Task<T> a(Callable<T> callable, Task<?> previous) throws Exception {
        return Tasks.forResult(callable.call());
    }

    /** Runs the callable after the previous task; the task it returns is the next task. */
    public static <T> Task<T> b(Callable<Task<T>> callable, Task<?> previous) throws Exception {
        return callable.call();
    }

    /** Runs the runnable after the previous task; the next task carries no value. */
    public static Task<Void> d(Runnable runnable, Task<?> previous) {
        runnable.run();
        return Tasks.forResult(null);
    }

    /** Continues a successful previous task with its result; a failed one passes its exception on. */
    public static <T, R> Task<R> e(SuccessContinuation<T, R> continuation, Task<T> previous) throws Exception {
        if (previous.isSuccessful()) {
            return continuation.then(previous.getResult());
        }
        return Tasks.forException(previous.getException());
    }
}
