package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

/**
 * One callback holder serves two interfaces. apply needs a Function1 and then needs a
 * CountDownLatch, so each use casts to its own type.
 */
public final class CallbackContinuation2 implements ValueFunction, Continuation {
    public final Object callback;

    public CallbackContinuation2(final Object callback) {
        this.callback = callback;
    }

    @Override
    public Object apply(final Object o) {
        return ((Function1)this.callback).invoke(o);
    }

    @Override
    public Object then(final Task task) {
        // If the callback is not a CountDownLatch, this cast throws ClassCastException.
        // Counts the latch down once the task completes, whatever its outcome.
        ((CountDownLatch)this.callback).countDown();
        return null;
    }
}
