/*
 * Continuation frame for the suspending awaitStarted. It keeps the lifecycle, the job and the
 * state across suspension, and invokeSuspend stores the resumed value and calls awaitStarted again
 * with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil3.util.LifecyclesKt", f = "lifecycles.kt", l = 42, m = "awaitStarted")
public final class LifecycleAwaitStartedContinuation extends wh1 {

    public Lifecycle lifecycle;
    public JobRef job;
    public Object state;
    public int result;

    @Override
    public final Object invokeSuspend(Object value) {
        this.state = value;
        // Setting the sign bit tells awaitStarted that it is being resumed with this frame, not
        // called fresh.
        this.result = this.result | Integer.MIN_VALUE;
        return LifecyclesKt.awaitStarted(null, this);
    }

    public LifecycleAwaitStartedContinuation(Continuation completion) {
        super(completion);
    }
}
