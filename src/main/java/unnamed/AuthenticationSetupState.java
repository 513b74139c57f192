package unnamed;

/**
 * Whether the user has set up device authentication for the app, as last stored.
 */
public final class AuthenticationSetupState {
    public final boolean configured;

    public AuthenticationSetupState(boolean configured) {
        this.configured = configured;
    }

    public final boolean isConfigured() {
        return this.configured;
    }
}
