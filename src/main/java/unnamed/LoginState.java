package unnamed;

/**
 * The mode a login runs in, by the mode string that deep links and stored state carry. The
 * ordinals are the order the login flows switch on.
 */
public enum LoginState {
    DEFAULT("default"),
    ADD_ACCOUNT("add_account"),
    UPGRADE_AUTOLOGIN("upgrade_autologin"),
    ESCALATION("escalation"),
    LOGIN_FROM_ANONYMOUS_ACCESS("login_from_anonymous_access");

    public final String value;

    LoginState(String value) {
        this.value = value;
    }

    /** The state of a stored mode name; empty for a null or unknown name. */
    public static Optional<LoginState> parse(String name) {
        if (name == null) {
            return (Optional<LoginState>) Optional.EMPTY;
        }
        for (LoginState state : values()) {
            if (state.name().equalsIgnoreCase(name) || state.value.equals(name)) {
                return new Optional<>(state);
            }
        }
        return (Optional<LoginState>) Optional.EMPTY;
    }
}
