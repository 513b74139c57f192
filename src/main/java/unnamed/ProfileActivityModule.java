package unnamed;

import com.elrefen.messenger.settings.ui.view.ProfileActivity;

/**
 * The profile screen's module: the screen its graph is built for.
 */
public final class ProfileActivityModule {
    public final ProfileActivity activity;

    public ProfileActivityModule(ProfileActivity activity) {
        this.activity = activity;
    }
}
