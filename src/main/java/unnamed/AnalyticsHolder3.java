/*
 * Holds one analytics tracker, refusing null at construction and exposing it as a final field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsHolder3 {
   public final Analytics tracker;

   public AnalyticsHolder3(Analytics analyticsTracker) {
      super();
      Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
      this.tracker = analyticsTracker;
   }
}
