package unnamed;

import com.elrefen.commons.ui.BaseFragmentInjector;
import com.elrefen.messenger.settings.ui.view.ProfileActivity;
import com.elrefen.messenger.settings.ui.view.UserDataSettingsFragment;
import com.elrefen.messenger.settings.ui.viewmodel.AvatarSettings;
import com.elrefen.messenger.settings.ui.viewmodel.CameraPermissionFactory;
import com.elrefen.messenger.settings.ui.viewmodel.PhotoState;
import com.elrefen.messenger.settings.ui.viewmodel.SettingsViewModel;
import com.elrefen.messenger.settings.ui.viewmodel.UserDataSettingsViewModel;

/**
 * The profile screen's graph: fills the screen's members, with the base activity's ones as the
 * settings group graph fills them, and builds its user data fragment's component, whose settings
 * list reads the user settings through the app's API client. No feature names the alternative
 * header, so the header is the white one.
 */
public final class ProfileComponent implements ComponentBuilder<ProfileActivity>, UserDataSettingsFragment.ComponentFactory {
    private final AppComponent parent;
    private final ProfileActivityModule module;

    public ProfileComponent(AppComponent parent, ProfileActivityModule module) {
        this.parent = parent;
        this.module = module;
    }

    @Override
    public void accept(ProfileActivity activity) {
        new ExploreDetailComponent(parent, new LoginContextHolder(activity)).injectBaseActivity(activity);
        activity.screenTrackerForBaseActivity = parent.screenTracker();
        activity.setGetProfileHeaderVariant(new ProfileHeaderVariantProvider(() -> false));
        activity.setProfileFeedbackProvider(new ProfileFeedbackProvider(
                new FeedbackPresenter.SnackbarFactory(new FeedbackProvider2(module.activity))));
    }

    @Override
    public UserDataSettingsFragment.InjectionComponent create(FragmentModule fragmentModule) {
        return fragment -> {
            BaseFragmentInjector.setScreenTransitionController(fragment, parent.screenTracker());
            BaseFragmentInjector.setHandlerFactory(fragment, new HandlerFactory());
            BaseFragmentInjector.setActionBarProvider(fragment, new ScreenStateResolver());
            fragment.setViewModel(new SettingsViewModel(parent.apiClientProvider.get()));
            fragment.setItemRendererAdapter(new ItemRendererAdapter());
            fragment.setUserDataSettingsViewModel(new UserDataSettingsViewModel(
                    new PhotoState(), new AvatarSettings(), new CameraPermissionFactory()));
        };
    }
}
