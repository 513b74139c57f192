/*
 * Pairs a listeners value with a queue value: either two supplied functions, or, from the
 * no-argument constructor, a new HashSet and a LinkedBlockingQueue holding at most 200 elements.
 */
package unnamed;

import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder {
   public final Object listeners;
   public final Object queue;

   public CallbackHolder(Function1 listeners, Function1 queue) {
      this.listeners = listeners;
      this.queue = queue;
   }

   public Function1 getQueue() {
      return (Function1)this.queue;
   }

   public Function1 getListeners() {
      return (Function1)this.listeners;
   }

   public CallbackHolder() {
      this.listeners = new HashSet<>();
      this.queue = new LinkedBlockingQueue<>(200);
   }
}
