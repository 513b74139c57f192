/*
 * Builds one of seven object types on each get() call, chosen by the fixed kind number. Each case
 * calls the two stored providers for its dependencies and passes them to a constructor, so every
 * call returns a new instance and nothing is cached. The two constructors differ only in the order
 * in which they accept the providers. Any kind outside 0–5 reaches the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.elrefen.messenger.core.services.NetworkConnectionMonitor;
import kotlin.jvm.internal.Intrinsics;

public final class ContactHelper implements Provider5 {
   /**
    * Set once in the constructor; it selects which switch branch get() takes for the lifetime of
    * this object.
    */
   public final int kind;
   public final Provider6 firstProvider;
    public final Provider6 secondProvider;

    /**
     * Here the first argument becomes secondProvider, the reverse of the other constructor's
     * argument order.
     */
    public ContactHelper(Provider6 secondProvider, Provider5 firstProvider, int kind) {
        this.kind = kind;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    /**
     * Arguments are stored in the order given: first to firstProvider, second to secondProvider.
     */
    public ContactHelper(Provider5 firstProvider, Provider5 secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.secondProvider.get();
                return new NetworkConnectionMonitor(context, (NetworkStatus) this.firstProvider.get());
            case 1:
                return new BusinessEventsLogger((ApiClientHolder5) this.firstProvider.get(), (DeferredFactory) this.secondProvider.get());
            case 2:
                return new ConsentStatusProvider((WebViewCallbacks) this.secondProvider.get(), (ConsentsHolder) this.firstProvider.get());
            case 3:
                UnitChannel unitChannel = (UnitChannel) this.secondProvider.get();
                Handler handler = (Handler) this.firstProvider.get();
                return new LoadingEventRelay(unitChannel, handler);
            case 4:
                ServiceHolder apiRequestSender = (ServiceHolder) this.firstProvider.get();
                BackOffDispatcher backOffDispatcher = new BackOffDispatcher();
                CoroutineScopeHolder networkDispatcher = (CoroutineScopeHolder) this.secondProvider.get();
                // A null from either provider throws here, before any object is built;
                // backOffDispatcher is freshly created, so its check cannot fail.
                Intrinsics.checkNotNullParameter(apiRequestSender, "apiRequestSender");
                Intrinsics.checkNotNullParameter(backOffDispatcher, "backOffDispatcher");
                Intrinsics.checkNotNullParameter(networkDispatcher, "networkDispatcher");
                return new RetryingRequestSender();
            case 5:
                Activity activity = (Activity) this.secondProvider.get();
                return new WebNavigator(activity, (WebWindowFactory) this.firstProvider.get());
            // Any kind other than 0 to 5, for example 6 or -1, builds a
            // ScreenCaptureDeepLinkHandler.
            default:
                ResourceProvider resourceProvider = (ResourceProvider) this.secondProvider.get();
                SettingSectionActionProvider settingSectionActionProvider = (SettingSectionActionProvider) this.firstProvider.get();
                return new ScreenCaptureDeepLinkHandler(resourceProvider, settingSectionActionProvider);
        }
    }

}
