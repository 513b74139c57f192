/*
 * Re-exports four string resource ids as int constants, so the login flow can name its abort and
 * exit dialog texts from one place.
 */
package unnamed;

/**
 * Strings of the login flow's dialogs.
 */
public final class LoginStrings {
    public static final int novum_login_abort_title = R.string.novum_login_abort_title;
    public static final int novum_login_cancel_message = R.string.novum_login_cancel_message;
    public static final int novum_login_dialog_exit = R.string.novum_login_dialog_exit;
    public static final int novum_login_dialog_not_exit = R.string.novum_login_dialog_not_exit;

    /**
     * Private so the class is never instantiated.
     */
    private LoginStrings() {
    }
}
