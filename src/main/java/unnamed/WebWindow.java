package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.web.ui.WebUIConfiguration;
import kotlin.jvm.internal.Intrinsics;

/**
 * One web window about to be opened: its UI configuration, and how it is started from an
 * activity. Web URLs open in the app's web screen unless the configuration says to open them
 * externally; those and other schemes go to the protocol router.
 */
public final class WebWindow {
    public final OpenUrlIntentProvider intentProvider;
    public final ExternalProtocolRouter protocolRouter;
    public final Context context;
    public WebUIConfiguration configuration;
    public boolean needAuth;
    public boolean isFromProfile;
    // Set by WebNavigator: whether the window was asked for as modal or as the root of the web
    // navigation; start reads neither, the web screen is dressed by configuration alone.
    public boolean isModal;
    public boolean isRoot = true;
    // When zero or more, start opens the window for a result with this request code.
    public int requestCode = -1;

    public WebWindow(OpenUrlIntentProvider intentProvider, ExternalProtocolRouter protocolRouter, Context context, WebUIConfiguration configuration) {
        Intrinsics.checkNotNullParameter(intentProvider, "intentProvider");
        Intrinsics.checkNotNullParameter(protocolRouter, "protocolRouter");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.intentProvider = intentProvider;
        this.protocolRouter = protocolRouter;
        this.context = context;
        this.configuration = configuration;
    }

    public final void start(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Uri uri = Uri.parse(configuration.getUrl());
        String scheme = uri.getScheme();
        if (!configuration.openExternally && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            Intent intent = intentProvider.createIntent(activity, configuration);
            if (requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        } else {
            protocolRouter.route(activity, uri);
        }
    }
}
