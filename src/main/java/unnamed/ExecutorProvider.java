/*
 * Turns each PushInAppTrackingData result into a MvnoCommTrackingData.Simple, keeping its token,
 * and hands it to TrackMvnoCommOpened.
 */
package unnamed;

import com.elrefen.messenger.mvno.domain.model.MvnoCommTrackingData;

public final class ExecutorProvider implements ResultCallback5 {
   public final TrackMvnoCommOpened trackMvnoCommOpened;

   public ExecutorProvider(TrackMvnoCommOpened trackMvnoCommOpened) {
      this.trackMvnoCommOpened = trackMvnoCommOpened;
   }

   @Override
   public final void onResult(PushInAppTrackingData trackingData) {
      String label = trackingData.label;
      // Null or empty labels become "unknown"; a label made only of spaces is kept, as only its
      // length is tested.
      MvnoCommTrackingData.Simple simple = new MvnoCommTrackingData.Simple(
         label == null || label.length() == 0 ? "unknown" : label, trackingData.token, false);
      this.trackMvnoCommOpened.invoke(simple);
   }
}
