package unnamed;

/**
 * Where a finished login leads: back to the login start, or into the app as a logged-in or added
 * account.
 */
public enum LabelOwner {
    RETURN_TO_START,
    LOGGED_IN,
    ACCOUNT_ADDED
}
