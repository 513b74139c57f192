/*
 * Copies three string resource ids from the app's R class into constants that code in this package
 * can use without importing R.
 */
package unnamed;

import com.callarix.android.mimovistar.es.R;

/**
 * Texts of the security settings fragment's feedback snackbars.
 */
public final class SecurityStringResources {
    public static final int secure_session_enable_biometric_feedback_message = R.string.secure_session_enable_biometric_feedback_message;
    public static final int secure_session_disable_biometric_feedback_message = R.string.secure_session_disable_biometric_feedback_message;
    public static final int snackbar_close_action = R.string.snackbar_close_action;

    /**
     * Private, because only the static ids are meant to be used.
     */
    private SecurityStringResources() {
    }
}
