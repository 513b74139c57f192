/*
 * Hands deferred completion, failure and progress callbacks to the executor supplied by the
 * deferred's own executor factory, so each callback runs on that executor rather than on the
 * caller's thread. Each notify method wraps its three arguments in a dedicated runnable. A
 * separate static helper maps a position to the segment that holds it by binary search over
 * ascending segment end offsets.
 */
package unnamed;

import com.elrefen.deferred.Deferred;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredCallbackHandler implements DeferredDispatcher {
   public void onEvent(final ClassId classId) {
   }

   @Override
   public void notifyDone(final Deferred deferred, final PromiseFactory promiseFactory, final Object value) {
      // The runnable is only queued here, so the callback may run after this method returns.
      deferred.executorFactory.getExecutor().execute(new NotifyDoneRunnable(deferred, promiseFactory, value));
   }

   @Override
   public void notifyFailure(final Deferred deferred, final FailureHandler failureHandler, final Object value) {
      deferred.executorFactory.getExecutor().execute(new NotifyFailureRunnable(deferred, failureHandler, value));
   }

   @Override
   public void notifyProgress(final Deferred deferred, final ProgressUpdate progressUpdate, final Object value) {
      deferred.executorFactory.getExecutor().execute(new NotifyProgressRunnable(deferred, progressUpdate, value));
   }

   // Binary search for the segment holding the given position.
   public static final int findSegmentIndex(final SegmentedBuffer segmentedBuffer, final int position) {
      final int[] segmentOffsets = segmentedBuffer.segmentOffsets;
      // Searching for position + 1 makes a position equal to an end offset fall into the next
      // segment, since that end offset is exclusive.
      final int target = position + 1;
      final int size = segmentedBuffer.segments.length;
      Intrinsics.checkNotNullParameter(segmentOffsets, "<this>");
      int high = size - 1;
      int low = 0;
      int mid;
      while (true) {
         if (low > high) {
            // Encodes the insertion point low as -low - 1 so that a miss is always negative and
            // cannot be confused with a hit.
            mid = -low - 1;
            break;
         }
         mid = low + high >>> 1;
         final int offset = segmentOffsets[mid];
         if (offset < target) {
            low = mid + 1;
            continue;
         }
         if (offset <= target) {
            break;
         }
         high = mid - 1;
      }
      if (mid >= 0) {
         return mid;
      }
      // The bitwise complement turns -low - 1 back into low, the first segment whose offset is
      // greater than the target.
      return ~mid;
   }
}
