/*
 * Defers a supplier behind a shared cancel flag and routes its outcome to a FutureCallbacks
 * receiver.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * Runs the supplier unless cancelled and reports its result or failure to the callback.
 */
public final class CancellableTask implements Runnable {

  public final AtomicBoolean cancelled;
  public final FutureCallbacks.Receiver callback;
  public final LambdaBase supplier;

  public CancellableTask(AtomicBoolean cancelled, FutureCallbacks.Receiver callback,
                         Function0 function0) {
    this.cancelled = cancelled;
    this.callback = callback;
    // Any Function0 that is not a LambdaBase fails here with ClassCastException.
    this.supplier = (LambdaBase) function0;
  }

  @Override
  public final void run() {
    FutureCallbacks.Receiver c = callback;
    LambdaBase function0 = supplier;
    // The flag is read once, before the supplier starts, so setting it later does not stop a run
    // in progress.
    if (cancelled.get()) {
      return;
    }
    try {
      // A throwable thrown by complete itself also lands in fail.
      c.complete(((Function0) function0).invoke());
    } catch (Throwable throwable) {
      c.fail(throwable);
    }
  }
}
