package unnamed;

/**
 * The application graph as the account widget provider, the video player, LivePerson, settings
 * group and profile screens receive it:
 * each casts its component to this type and asks it for the injector of its members.
 */
public interface ApplicationComponent {

    Injector<AccountWidgetProvider> accountWidgetProviderInjector();

    ComponentBuilder<com.elrefen.videoplayer.ui.VideoPlayerActivity> createVideoPlayerComponent(ActivityModule module);

    ComponentBuilder<com.elrefen.messenger.conversations.liveperson.ui.view.LivePersonActivity> newActivityComponentBuilder(LivePersonActivityModule module);

    ActivityInjector<com.elrefen.messenger.settings.ui.view.SettingsGroupActivity> plus(SettingsGroupActivityModule module);

    ComponentBuilder<com.elrefen.messenger.settings.ui.view.ProfileActivity> plus(ProfileActivityModule module);
}
