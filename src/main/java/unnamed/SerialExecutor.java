/*
 * Executor that forwards each runnable as-is to the jobDispatcher of the
 * SecureSessionFeedbackHelper given at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final SecureSessionFeedbackHelper taskRunner;

    public SerialExecutor(SecureSessionFeedbackHelper secureSessionFeedbackHelper) {
        this.taskRunner = secureSessionFeedbackHelper;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.taskRunner.jobDispatcher.execute(runnable);
    }
}
