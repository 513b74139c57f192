package unnamed;

import com.elrefen.messenger.settings.ui.view.UserSettingsListFragment;

/**
 * The settings list fragment's component, which the settings group screen's graph builds.
 */
public interface UserSettingsListComponent extends ComponentBuilder<UserSettingsListFragment> {
}
