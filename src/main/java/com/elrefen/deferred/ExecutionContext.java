package com.elrefen.deferred;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where a deferred runs its callbacks: on the calling thread, the main thread or a background pool.
 */
public abstract class ExecutionContext implements Executor {

    /**
     * Runs each callback at once on the thread that settles the deferred.
     */
    public static final ExecutionContext DIRECT = new ExecutionContext() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    /**
     * Wraps a plain executor.
     */
    public static ExecutionContext of(final Executor executor) {
        return new ExecutionContext() {
            @Override
            public void execute(Runnable command) {
                executor.execute(command);
            }
        };
    }

    public static final class Ui {
        private Ui() {
        }

        /**
         * Posts each callback to the main looper.
         */
        public static final ExecutionContext Main = new ExecutionContext() {
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    public static final class Background {
        private Background() {
        }

        private static final ExecutorService IO_POOL = Executors.newCachedThreadPool();
        private static final ExecutorService COMPUTATION_POOL =
                Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));

        public static final ExecutionContext Io = of(IO_POOL);
        public static final ExecutionContext Computation = of(COMPUTATION_POOL);
        public static final ExecutionContext Default = Computation;
    }
}
