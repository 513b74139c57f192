/*
 * Reports the final success of a flow to analytics as a "flow_final_success" screen carrying the
 * biometric setting and the snackbar text.
 */
package unnamed;

public final class FlowSuccessTracker {
   public final AnalyticsTracker3 analyticsTracker;

   public FlowSuccessTracker(AnalyticsTracker3 analyticsTracker) {
      this.analyticsTracker = analyticsTracker;
   }

   public final void trackFinalSuccess(String snackbarText, boolean biometricAccessEnabled) {
      // BiometricAccessAction takes the flag first, the reverse of this method's parameter order.
      ComponentContext screen = EventFactory.create(
         "flow_final_success", new BiometricAccessAction(biometricAccessEnabled, snackbarText)
      );
      this.analyticsTracker.trackScreen(screen);
   }
}
