package com.elrefen.deferred;

import java.util.concurrent.Executor;

/**
 * The execution contexts callers pick for promise callbacks.
 */
public final class ExecutionContexts {
    private ExecutionContexts() {
    }

    /**
     * On which thread a callback runs.
     */
    public abstract static class Threading implements Executor {

        /**
         * On the thread that settles the promise.
         */
        public static final Threading Immediate = new Threading() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        };

        /**
         * Handed to the given executor.
         */
        public static final class Dispatched extends Threading {
            public final Executor executor;

            public Dispatched(Executor executor) {
                this.executor = executor;
            }

            @Override
            public void execute(Runnable command) {
                executor.execute(command);
            }
        }
    }
}
