/*
 * A Lottie listener that runs when a composition load finishes. It drops the cacheKey entry from
 * the shared CompositionTasks.pendingTasks map, sets the caller's flag, and marks CompositionTasks
 * idle once no pending tasks remain.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionCacheListener implements LottieListener {
   public final String cacheKey;
   public final AtomicBoolean loadingFlag;

   public CompositionCacheListener(String cacheKey, AtomicBoolean loadingFlag) {
      this.cacheKey = cacheKey;
      this.loadingFlag = loadingFlag;
   }

   @Override
   public void onResult(Object result) {
      LottieComposition composition = (LottieComposition) result;
      HashMap pendingTasks = CompositionTasks.pendingTasks;
      pendingTasks.remove(this.cacheKey);
      this.loadingFlag.set(true);
      // The check runs after the removal, so only the last load to finish switches to idle,
      // because any earlier one still sees a non-empty map.
      if (pendingTasks.size() == 0) {
         CompositionTasks.setIdle(true);
      }

   }
}
