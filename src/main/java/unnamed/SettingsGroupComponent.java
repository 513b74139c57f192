package unnamed;

import com.elrefen.commons.ui.BaseFragmentInjector;
import com.elrefen.messenger.settings.ui.view.SettingsGroupActivity;
import com.elrefen.messenger.settings.ui.view.UserSettingsListFragment;
import com.elrefen.messenger.settings.ui.viewmodel.SettingsViewModel;

/**
 * The settings group screen's graph: fills the screen's members, with the base activity's ones as
 * the explore detail graph fills them, and builds its settings list fragment's component, whose
 * view model reads the user settings through the app's API client.
 */
public final class SettingsGroupComponent implements ActivityInjector<SettingsGroupActivity>, UserSettingsListFragment.ComponentFactory {
    private final AppComponent parent;
    private final SettingsGroupActivityModule module;

    public SettingsGroupComponent(AppComponent parent, SettingsGroupActivityModule module) {
        this.parent = parent;
        this.module = module;
    }

    @Override
    public void accept(SettingsGroupActivity activity) {
        new ExploreDetailComponent(parent, new LoginContextHolder(activity)).injectBaseActivity(activity);
        activity.screenTrackerForBaseActivity = parent.screenTracker();
        activity.themeManager = new ThemeManager(module.activity);
        activity.deviceHelper = new DeviceHelper(module.activity);
    }

    @Override
    public UserSettingsListComponent create(FragmentModule fragmentModule) {
        return fragment -> {
            BaseFragmentInjector.setScreenTransitionController(fragment, parent.screenTracker());
            BaseFragmentInjector.setHandlerFactory(fragment, new HandlerFactory());
            BaseFragmentInjector.setActionBarProvider(fragment, new ScreenStateResolver());
            fragment.setViewModel(new SettingsViewModel(parent.apiClientProvider.get()));
            fragment.setItemRendererAdapter(new ItemRendererAdapter());
        };
    }
}
