/*
 * Pools recycled BufferSegment objects in stripes chosen by thread id, each stripe a linked stack
 * held in an AtomicReference. A caller claims a stripe by swapping in EMPTY_SEGMENT and releases
 * it by storing the new head; anyone who finds the marker bypasses the pool instead of waiting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SegmentPool {
   // Put into a stripe while that stripe is being changed.
   public static final BufferSegment EMPTY_SEGMENT;
   public static final int STRIPE_COUNT;
   public static final AtomicReference<BufferSegment>[] segmentStripes;
   static {
      EMPTY_SEGMENT = new BufferSegment(new byte[0], 0, 0, false, false);
      // Example: 4 processors give highestOneBit(7) = 4 stripes, and a power of two lets thread
      // ids be masked with STRIPE_COUNT - 1.
      STRIPE_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
      final AtomicReference[] array = new AtomicReference[STRIPE_COUNT];
      for (int i = 0; i < STRIPE_COUNT; ++i) {
         array[i] = new AtomicReference();
      }
      segmentStripes = (AtomicReference<BufferSegment>[])array;
   }

   public final static void recycle(final BufferSegment segment) {
      if(segment.next != null || segment.prev != null) throw new IllegalArgumentException("Failed requirement.".toString());
      if(segment.shared) return;
      final AtomicReference<BufferSegment> stripe = segmentStripes[(int)(Thread.currentThread().getId() & SegmentPool.STRIPE_COUNT - 1L)];
      final BufferSegment empty = EMPTY_SEGMENT;
      final BufferSegment current = stripe.getAndSet(empty);
      if(current == empty) return;
      int currentByteCount;
      if(current != null) {
         currentByteCount = current.limit;
      }
      else {
         currentByteCount = 0;
      }
      // The head's limit holds the stack's byte total, so 65536 means eight 8192-byte segments and
      // the new segment is dropped.
      if(currentByteCount >= 65536){
         stripe.set(current);
      }else{
         segment.next = current;
         segment.pos = 0;
         // Pushing onto a stack that totals 16384 gives the new head a limit of 24576.
         segment.limit = currentByteCount + 8192;
         stripe.set(segment);
      }
   }

   public static BufferSegment take() {
      final AtomicReference<BufferSegment> stripe = segmentStripes[(int)(Thread.currentThread().getId() & SegmentPool.STRIPE_COUNT - 1L)];
      final BufferSegment empty = SegmentPool.EMPTY_SEGMENT;
      final BufferSegment current = stripe.getAndSet(empty);
      if(current == EMPTY_SEGMENT){
         return new BufferSegment();
      }else{
         if(current == null){
            // Even an empty stripe must have the marker replaced in order to release it.
            stripe.set(null);
            return new BufferSegment();
         }else{
            stripe.set(current.next);
            current.next = null;
            current.limit = 0;
            return current;
         }
      }
   }

}
