package unnamed;

/**
 * Whether the user has set up the app's lock, read when asked: the secure session's lock setting
 * (the one the security settings' switch and the PIN set-up turn on, and that the return to the
 * foreground checks before it opens an unlock screen).
 */
public final class AuthenticationSetupState {
    public final PinUnlockManager pinUnlockManager;

    public AuthenticationSetupState(PinUnlockManager pinUnlockManager) {
        this.pinUnlockManager = pinUnlockManager;
    }

    public final boolean isConfigured() {
        return this.pinUnlockManager.isPinBypassed();
    }
}
