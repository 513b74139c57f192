package unnamed;


/**
 * Whether the app shows in dark mode now, read from the dark mode state the system configuration
 * keeps up to date (its second value is the night flag).
 */
public final class AccountProvider {
    public final DarkModeBL darkModeBL;

    public AccountProvider(DarkModeBL darkModeBL) {
        this.darkModeBL = darkModeBL;
    }

    public boolean isEnabled() {
        Pair<Boolean, Boolean> state = darkModeBL.getDarkModeRepository().getDarkMode().getValue();
        return state.second;
    }

    public boolean isDarkMode() {
        return isEnabled();
    }
}
