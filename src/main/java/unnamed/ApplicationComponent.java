package unnamed;

/**
 * The application graph as the account widget provider, the video player screen and the settings group screen receive it:
 * each casts its component to this type and asks it for the injector of its members.
 */
public interface ApplicationComponent {

    Injector<AccountWidgetProvider> accountWidgetProviderInjector();

    ComponentBuilder<com.elrefen.videoplayer.ui.VideoPlayerActivity> createVideoPlayerComponent(ActivityModule module);

    ActivityInjector<com.elrefen.messenger.settings.ui.view.SettingsGroupActivity> plus(SettingsGroupActivityModule module);
}
