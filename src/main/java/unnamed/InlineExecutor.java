/*
 * Runs each task synchronously on the calling thread, so exceptions reach the caller directly.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
