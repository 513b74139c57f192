/*
 * When invoked, it starts the lifecycle and launches MvnoStartJob. It then takes any pending
 * deep-link Uri and opens it through the navigator, together with any pending tracking data.
 */
package unnamed;

import kotlin.Unit;
import android.net.Uri;

import com.elrefen.messenger.mvno.domain.model.MvnoCommTrackingData;

import kotlin.jvm.functions.Function0;

public final class OpenUriAction implements Function0 {
   public final MvnoViewModel viewModel;

   public OpenUriAction(MvnoViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      MvnoViewModel model = this.viewModel;
      model.screenLifecycle.onStart();
      model.trackingHolder.tracker.getClass();
      model.launcher.launch(new MvnoStartJob(model, null));
      MvnoTrackingHolder deepLinkLogic = (MvnoTrackingHolder)model.deepLinkLogic.value;
      // The pending Uri is cleared as it is read, so it is opened at most once.
      Optional pendingUri = Optional.ofNullable(deepLinkLogic.uri);
      deepLinkLogic.uri = null;
      Uri uri = (Uri)pendingUri.value;
      if (uri != null) {
         // Tracking data is taken and cleared only when a Uri is pending; otherwise it stays for a
         // later call.
         MvnoTrackingHolder trackingLogic = (MvnoTrackingHolder)model.trackingLogic.value;
         MvnoCommTrackingData trackingData = trackingLogic.trackingData;
         trackingLogic.trackingData = null;
         DeepLinkHandler3.openDeepLink(model.navigator, uri, false, trackingData, null, 58);
      }

      return Unit.INSTANCE;
   }
}
