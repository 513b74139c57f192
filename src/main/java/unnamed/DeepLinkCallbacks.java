package unnamed;

import android.net.Uri;

import com.elrefen.messenger.mvno.domain.model.MvnoCommTrackingData;

import kotlin.jvm.functions.Function1;

/**
 * What the deep link logic falls back to for a link it cannot route in the app: the link opens in
 * a web window over the activity, with the request code given, if any. authRequired and the
 * tracking data are those the link was opened with.
 */
public final class DeepLinkCallbacks implements Function1<Uri, Boolean> {
    public final boolean authRequired;
    public final DeepLinkHandler3 handler;
    public final MvnoCommTrackingData trackingData;
    public final Integer requestCode;
    public final boolean useDefaultUiConfiguration;

    public DeepLinkCallbacks(boolean authRequired, DeepLinkHandler3 handler, MvnoCommTrackingData trackingData, Integer requestCode, boolean useDefaultUiConfiguration) {
        this.authRequired = authRequired;
        this.handler = handler;
        this.trackingData = trackingData;
        this.requestCode = requestCode;
        this.useDefaultUiConfiguration = useDefaultUiConfiguration;
    }

    @Override
    public Boolean invoke(Uri uri) {
        this.handler.openAsWebViewAction.navigate(uri.toString(), false, this.requestCode, this.useDefaultUiConfiguration);
        return Boolean.TRUE;
    }
}
