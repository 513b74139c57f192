// Stand-in for Firebase Crashlytics' task worker (not served): the steps the worker runs after the
// task before it, under the names the app calls: a and b call a callable, d runs a runnable, e runs a
// success continuation on a finished task, passing a failure or cancellation on as a failed task.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

public final class CrashlyticsWorker {
    private CrashlyticsWorker() {
    }

    public static Object a(Callable callable, Task task) throws Exception {
        return callable.call();
    }

    public static Object b(Callable callable, Task task) throws Exception {
        return callable.call();
    }

    public static Object d(Runnable runnable, Task task) {
        runnable.run();
        return null;
    }

    public static Task e(SuccessContinuation continuation, Task task) {
        if (task.isSuccessful()) {
            try {
                return continuation.then(task.getResult());
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
        Exception exception = task.getException();
        return Tasks.forException(exception != null ? exception : new CancellationException("Task was cancelled"));
    }
}
