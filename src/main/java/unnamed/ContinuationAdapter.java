/*
 * Adapts one untyped target to two callback roles. As a value consumer it forwards values to a
 * ValueHandler; as a task continuation it passes a Callable and the finished task to
 * CrashlyticsWorker.b.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class ContinuationAdapter implements Continuation, ValueConsumer {
    public final Object target;

    public ContinuationAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        ((ValueHandler) this.target).invoke(obj);
    }

    @Override
    public final Object then(Task task) throws Exception {
        return CrashlyticsWorker.b((Callable) this.target, task);
    }
}
