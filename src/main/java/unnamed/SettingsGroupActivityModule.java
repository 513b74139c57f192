package unnamed;

import com.elrefen.messenger.settings.ui.view.SettingsGroupActivity;

/**
 * The settings group screen's module: the screen its graph is built for.
 */
public final class SettingsGroupActivityModule {
    public final SettingsGroupActivity activity;

    public SettingsGroupActivityModule(SettingsGroupActivity activity) {
        this.activity = activity;
    }
}
