package unnamed;

/**
 * Handles an activity shown while an account has to be selected.
 */
public final class AccountSelectionHandler {
    public final Object accountState;

    public AccountSelectionHandler(Object accountState) {
        this.accountState = accountState;
    }
}
