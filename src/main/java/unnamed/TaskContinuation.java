/*
 * Serves three unrelated callback interfaces from one delegate, which each method casts
 * differently. As a promise filter it unsets the current context when the options are disabled, as
 * a Runnable it disposes a held resource, and as a task continuation it passes the delegate and
 * the task to a Crashlytics worker helper.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class TaskContinuation implements Continuation, Runnable, PromiseFilter {
    public final Object delegate;

    public TaskContinuation(Object obj) {
        this.delegate = obj;
    }

    @Override
    public Object apply(Object obj) {
        // The delegate must have the type this method casts to, or a ClassCastException follows.
        // An instance is usable only through the interface that matches its delegate.
        AccountRepository2 repository = (AccountRepository2) this.delegate;
        ToggleOptions toggleOptions = (ToggleOptions) obj;
        if (!toggleOptions.enabled) {
            repository.unsetCurrentContext(false);
        }
        // The options pass through unchanged whether or not the context was unset.
        return toggleOptions;
    }

    @Override
    public void run() {
        ((DisposableResource) ((SerializableHolder) this.delegate).value).dispose();
    }

    @Override
    public Object then(Task task) throws Exception {
        return CrashlyticsWorker.a((Callable) this.delegate, task);
    }
}
