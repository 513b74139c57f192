/*
 * A coroutine bound to a thread that waits for it; on completion from any other thread it unparks
 * that waiting thread.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadBlockingCoroutine<T> extends BaseCoroutine<T> {
   public final Thread blockedThread;
   public final BlockingEventLoop eventLoop;

   public ThreadBlockingCoroutine(CoroutineContext parentContext, Thread blockedThread, BlockingEventLoop eventLoop) {
      super(parentContext, true);
      this.blockedThread = blockedThread;
      this.eventLoop = eventLoop;
   }

   @Override
   public final void afterCompletion(Object state) {
      Thread currentThread = Thread.currentThread();
      // Completing on the blocked thread itself needs no wake-up, because that thread is already
      // running.
      if (!Intrinsics.areEqual(currentThread, this.blockedThread)) {
         LockSupport.unpark(this.blockedThread);
      }
   }
}
