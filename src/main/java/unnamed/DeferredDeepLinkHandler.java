/*
 * Records a deep-link URI and its tracking data in a shared holder, replacing earlier values.
 * Tracking data is never stored as given: each known variant is rebuilt with the same label and
 * token and its boolean flag forced to true. A null argument clears the holder's tracking data.
 */
package unnamed;

import android.net.Uri;

import com.elrefen.messenger.mvno.domain.model.MvnoCommTrackingData;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredDeepLinkHandler {
    public final MvnoTrackingHolder logic;

    public DeferredDeepLinkHandler(MvnoTrackingHolder mvnoTrackingHolder) {
        Intrinsics.checkNotNullParameter(mvnoTrackingHolder, "deferredDeepLinkingBusinessLogic");
        this.logic = mvnoTrackingHolder;
    }

    public final void storeDeepLink(Uri uri, MvnoCommTrackingData mvnoCommTrackingData) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        MvnoTrackingHolder mvnoTrackingHolder = this.logic;
        // getClass() is used only as a non-null check on the holder.
        mvnoTrackingHolder.getClass();
        // The URI is written before the tracking data is checked, so an unknown subtype leaves the
        // new URI in place while trackingData keeps its previous value.
        mvnoTrackingHolder.uri = uri;
        MvnoCommTrackingData mvnoCommTrackingData2 = null;
        if (mvnoCommTrackingData != null) {
            if (mvnoCommTrackingData instanceof MvnoCommTrackingData.Simple) {
                MvnoCommTrackingData.Simple simple = (MvnoCommTrackingData.Simple) mvnoCommTrackingData;
                // The flag is the third constructor argument for Simple and the first for
                // WithButton; both are set to true.
                mvnoCommTrackingData2 = new MvnoCommTrackingData.Simple(simple.getTrackingLabel(), simple.getTrackingToken(), true);
            } else {
                if (!(mvnoCommTrackingData instanceof MvnoCommTrackingData.WithButton)) {
                    // Only Simple and WithButton are handled; any other subtype throws instead of
                    // being stored.
                    throw new UnexpectedStateException();
                }
                MvnoCommTrackingData.WithButton withButton = (MvnoCommTrackingData.WithButton) mvnoCommTrackingData;
                mvnoCommTrackingData2 = new MvnoCommTrackingData.WithButton(true, withButton.getTrackingLabel(), withButton.getTrackingToken(), withButton.getButtonId(), withButton.getButtonLabel());
            }
        }
        mvnoTrackingHolder.trackingData = mvnoCommTrackingData2;
    }
}
