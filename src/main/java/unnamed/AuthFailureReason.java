package unnamed;

public enum AuthFailureReason {
    USER_DEACTIVATED,
    INVALID_GRANT,
    NO_CREDENTIALS;

    static {
        RuntimeHelpers.entriesOf(new AuthFailureReason[]{USER_DEACTIVATED, INVALID_GRANT, NO_CREDENTIALS});
    }
}
