package unnamed;

import com.elrefen.messenger.videoplayer.ui.YoutubePlayerOpenerActivity;

/**
 * The component ActivityComponent2 builds for YoutubePlayerOpenerActivity: it injects the locale
 * manager and the action that opens the video, over the app's connection monitor.
 */
public final class YoutubePlayerOpenerActivityInjector implements SettingsComponent {
    public final AppComponent component;
    public final NuWrapper wrapper;

    public YoutubePlayerOpenerActivityInjector(AppComponent component, NuWrapper wrapper) {
        this.component = component;
        this.wrapper = wrapper;
    }

    @Override
    public final void accept(Object instance) {
        YoutubePlayerOpenerActivity activity = (YoutubePlayerOpenerActivity) instance;
        activity.localeManager = component.localeManagerProvider.get();
        activity.openYoutubeAction = new OpenYoutubeAction(activity, component.networkConnectionMonitorProvider.get());
    }

    @Override
    public final <T> Injector<T> activityInjector(LoginContextHolder module) {
        // The account widget settings take their injector from the app component, not from here.
        throw new UnsupportedOperationException("The opener's component builds no other screen's injector");
    }
}
