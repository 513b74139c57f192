/*
 * Delivers the outcome of a finished future to a callback. FutureCallbackRunner first takes a fast
 * path for recorded failures, then reads the result through getDone and routes it to onSuccess or
 * onFailure. getDone throws IllegalStateException for a future that is not yet done, so a runner
 * run too early reports that exception to onFailure. When the future is done, getDone calls get
 * until it returns.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class FutureSupport extends AbstractEncoderDecoder {

    public static final class FutureCallbackRunner<V> implements Runnable {
        public final ResultCallback4<? super V> callback;
        public final PendingFuture future;

        public FutureCallbackRunner(PendingFuture future, ResultCallback4 resultCallback4) {
            this.future = future;
            this.callback = resultCallback4;
        }

        @Override
        public final void run() {
            Object result;
            PendingFuture pendingFuture = this.future;
            // A FailedFuture with a recorded failure is reported at once and get is skipped; a
            // null failure falls through to the normal read.
            boolean z = pendingFuture instanceof FailedFuture;
            ResultCallback4<? super V> resultCallback4 = this.callback;
            if (z) {
                Throwable failure = ((FailedFuture) pendingFuture).getFailure();
                if (failure != null) {
                    resultCallback4.onFailure(failure);
                    return;
                }
            }
            try {
                result = getDone(pendingFuture);
            } catch (ExecutionException e) {
                // Unwraps the ExecutionException so the callback sees the task's own cause.
                resultCallback4.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                resultCallback4.onFailure(e);
                return;
            }
            resultCallback4.onSuccess((V) result);
        }

        @Override
        public final String toString() {
            DescriptionBuilder descriptionBuilder = new DescriptionBuilder(FutureCallbackRunner.class.getSimpleName());
            Object obj = this.callback;
            DescriptionBuilder.Entry entry = new DescriptionBuilder.Entry();
            // Appends the callback as the single entry; linking tail.next before moving tail keeps
            // the list chained.
            descriptionBuilder.tail.next = entry;
            descriptionBuilder.tail = entry;
            entry.value = obj;
            return descriptionBuilder.toString();
        }
    }

    public static Object getDone(PendingFuture pendingFuture) throws ExecutionException {
        if (!pendingFuture.isDone()) {
            throw new IllegalStateException(TypeUtils.formatMessage("Future was expected to be done: %s", pendingFuture));
        }
        // keeps waiting through interrupts and restores the interrupt flag afterwards
        boolean z = false;
        while (true) {
            try {
                Object value = pendingFuture.get();
                if (z) {
                    Thread.currentThread().interrupt();
                }
                return value;
            } catch (InterruptedException e) {
                z = true;
            } catch (Throwable th) {
                if (z) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }
}
