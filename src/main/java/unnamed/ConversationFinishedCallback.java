/*
 * Wraps a Kotlin no-argument function and runs it each time onFinished is called, discarding the
 * Unit it returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Called when the support conversation is finished.
 */
public class ConversationFinishedCallback {
    private final Function0<Unit> onFinished;

    public ConversationFinishedCallback(Function0<Unit> onFinished) {
        this.onFinished = onFinished;
    }

    public void onFinished() {
        onFinished.invoke();
    }
}
