package unnamed;

import com.elrefen.messenger.global.novum.domain.LoginMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * The login mode settings: the developer tweaks of the login (custom tabs and the like) and the
 * mode of the login under way, stored in the login flow's storage.
 */
public final class LoginModeManager {
    public final TweakRepository tweaks;
    public final KeyValueStorage store;

    public LoginModeManager(TweakRepository tweaks, KeyValueStorage store) {
        Intrinsics.checkNotNullParameter(tweaks, "tweaks");
        Intrinsics.checkNotNullParameter(store, "store");
        this.tweaks = tweaks;
        this.store = store;
    }

    /**
     * How the OpenID Connect page opens, as the LOGIN_4P_CUSTOM_TABS tweak sets it (by the display
     * value of Login4pConfigFlags.CustomTabsMode): as the caller prefers, always in custom tabs, or
     * never in them.
     */
    public enum CustomTabsMode {
        DEFAULT("Default"),
        FORCED_TRUE("Forced TRUE"),
        FORCED_FALSE("Forced FALSE");

        public final String value;

        CustomTabsMode(String value) {
            this.value = value;
        }
    }

    /**
     * The mode of the login whose OpenID Connect page was opened; empty when none is stored.
     */
    @SuppressWarnings("unchecked")
    public final Optional<LoginMode> get() {
        String name = store.getValue(LoginStorageKeys.LOGIN_MODE, String.class);
        return name == null ? (Optional<LoginMode>) Optional.EMPTY : LoginMode.fromString(name);
    }
}
