// Stand-in for RxJava 2's io.reactivex.internal.functions.Functions (the shared no-op callbacks).
package io.reactivex.internal.functions;

import java.util.concurrent.Callable;

import unnamed.ActionCallback;
import unnamed.CompletionAction;
import unnamed.ValueConsumer;

public final class Functions {
    /** The empty runnable. */
    public static final EmptyRunnable EMPTY_RUNNABLE = new EmptyRunnable();
    /** The empty action. */
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();
    /** The consumer that ignores its value. */
    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();
    /** The consumer for errors nobody handles. */
    public static final OnErrorMissingConsumer ON_ERROR_MISSING = new OnErrorMissingConsumer();

    private Functions() {
    }

    /** A callable that returns the given value on every call. */
    public static <T> Callable<T> justCallable(final T value) {
        return new Callable<T>() {
            @Override
            public T call() {
                return value;
            }
        };
    }

    /** Action that does nothing. */
    public static final class EmptyAction implements ActionCallback<Object>, CompletionAction {
        @Override
        public void run() {
        }

        @Override
        public void onEvent() {
            run();
        }

        @Override
        public String toString() {
            return "EmptyAction";
        }
    }

    /** Consumer that ignores its value. */
    public static final class EmptyConsumer implements ValueConsumer<Object> {
        @Override
        public void accept(Object value) {
        }

        @Override
        public String toString() {
            return "EmptyConsumer";
        }
    }

    /** Runnable that does nothing. */
    public static final class EmptyRunnable implements Runnable {
        @Override
        public void run() {
        }

        @Override
        public String toString() {
            return "EmptyRunnable";
        }
    }

    /**
     * Consumer of an error that no callback handles: the error goes to the thread's uncaught
     * exception handler, wrapped as a missing onError.
     */
    public static final class OnErrorMissingConsumer implements ValueConsumer<Throwable> {
        @Override
        public void accept(Throwable error) {
            RuntimeException missing = new RuntimeException(
                    "The exception was not handled due to missing onError handler in the subscribe() method call.", error);
            missing.printStackTrace();
            Thread thread = Thread.currentThread();
            Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
            if (handler != null) {
                handler.uncaughtException(thread, missing);
            }
        }
    }
}
