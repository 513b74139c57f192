/*
 * Flow that can be rebuilt with another coroutine context, buffer capacity and overflow policy;
 * DefaultImpls fills in the omitted arguments before delegating to buffer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public interface ChannelFlowBuilder<T> extends Flow2<T> {
   Flow2<T> buffer(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

   final class DefaultImpls {
      // each set bit of mask leaves the matching argument at its default
      public static Flow2 buffer$default(ChannelFlowBuilder builder, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask) {
         // Bit 1 replaces the passed context with the empty context.
         if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
         }

         int actualCapacity = capacity;
         if ((mask & 2) != 0) {
            // Bit 2 swaps in the fixed capacity -3 for whatever capacity was passed.
            actualCapacity = -3;
         }

         // Bit 4 forces SUSPEND, overriding any passed policy, including null.
         if ((mask & 4) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
         }

         return builder.buffer(context, actualCapacity, onBufferOverflow);
      }
   }
}
