package unnamed;

import android.app.Application;
import android.net.Uri;

import com.elrefen.commons.log.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The attribution SDK's side of the app: it is set up once with the application and the listener
 * that receives the deep links the SDK resolves, and is switched on and off as the user's consent
 * changes. While it is off, no link is handed to the listener.
 */
public final class LinkListenerRegistrar {
    private static final String TAG = "LinkListenerRegistrar";

    public Application application;
    public Function1<? super Uri, Unit> deepLinkListener;
    public boolean enabled;

    public final void initialize(Application application, Function1<? super Uri, Unit> deepLinkListener) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(deepLinkListener, "deepLinkListener");
        this.application = application;
        this.deepLinkListener = deepLinkListener;
        Logger.d(TAG, "initialized");
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        Logger.d(TAG, "enabled: " + enabled);
    }

    /** A deep link the SDK resolved (for instance a deferred one after install). */
    public final void onDeepLinkResolved(Uri uri) {
        Function1<? super Uri, Unit> listener = this.deepLinkListener;
        if (this.enabled && listener != null) {
            listener.invoke(uri);
        }
    }
}
