/*
 * Injects a PhotoViewFragment: accept sets its screen transition controller, handler factory,
 * action bar provider, image loader and utils, a download-photo handler and an analytics tracker.
 * Dependencies come from the two stored objects, component and host, which accept casts to
 * AppComponent3 or AppComponent and to PhotoHost. The first constructor stores objects of those
 * types; accept works only when the stored objects are instances of the types it casts to.
 */
package unnamed;

import android.app.Activity;

import com.elrefen.commons.ui.BaseFragmentInjector;
import com.elrefen.messenger.albums.ui.PhotoAnalyticsInjector;
import com.elrefen.messenger.albums.ui.PhotoFragmentInjector;
import com.elrefen.messenger.albums.ui.PhotoViewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoViewFragmentInjector implements ValueSink {

    public final Object component;
    public final Object host;

    @Override
    public void accept(Object o) {
        PhotoViewFragment fragment = (PhotoViewFragment) o;
        BaseFragmentInjector.setScreenTransitionController(fragment, ((PhotoHost) host).appComponent.screenTracker());
        BaseFragmentInjector.setHandlerFactory(fragment, new HandlerFactory());
        BaseFragmentInjector.setActionBarProvider(fragment, new ScreenStateResolver());
        PhotoFragmentInjector.setImageLoader(fragment, ((AppComponent3) component).imageLoaderProvider.get());
        PhotoFragmentInjector.setImageUtils(fragment, ((AppComponent3) component).imageUtilsProvider.get());
        // The handler gets fresh results from separate provider calls for image utils and image
        // loader, and reads the host's resource provider twice, once for the dialog arguments and
        // once directly.
        PhotoFragmentInjector.setDownloadPhotoHandler(fragment, new DownloadPhotoHandler(
                new PhotoDownloadDependencies(((AppComponent) component).permissionRequesterProvider.get()),
                new ContextualDialogArgs(((PhotoHost) host).contextProvider.get(), ((PhotoHost) host).resourceProvider.get(), new SettingsHolder(0)),
                ((PhotoHost) host).resourceProvider.get(),
                ((AppComponent3) component).imageUtilsProvider.get(),
                ((AppComponent3) component).imageLoaderProvider.get()
        ));
        PhotoAnalyticsInjector.setPhotoAnalyticsTracker(fragment, new PhotoAnalyticsTracker(((PhotoHost) host).appComponent.analyticsProvider.get()));
    }

    public PhotoViewFragmentInjector(AppComponent3 appComponent, PhotoHost photoHost) {
        this.component = appComponent;
        this.host = photoHost;
    }

    public PhotoViewFragmentInjector(DeepLinkHandler3 deepLinkHandler3, Activity activity) {
        // Throws if the activity is null; the deep-link handler argument is not checked.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.component = deepLinkHandler3;
        this.host = activity;
    }
}
