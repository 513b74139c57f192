/*
 * Holds, as int constants, the string resource ids of these screens, each public field copying the
 * same-named entry of the app's generated R class, which is named in full rather than imported.
 * Callers pass an id to a resource lookup to get the localized text; no text is read here.
 */
package unnamed;

/**
 * String resource ids of the PIN, device authentication and initial permissions screens.
 */
public final class StringResIds {
    /**
     * The class has no private constructor, so it can be instantiated, although it has no instance
     * members. The logout dialog has a description and a positive button; the system dialog has a
     * title and a description.
     */
    public static final int device_authentication_logout_dialog_description = com.callarix.android.mimovistar.es.R.string.device_authentication_logout_dialog_description;
    public static final int device_authentication_logout_dialog_positive = com.callarix.android.mimovistar.es.R.string.device_authentication_logout_dialog_positive;
    public static final int device_authentication_system_dialog_description = com.callarix.android.mimovistar.es.R.string.device_authentication_system_dialog_description;
    public static final int device_authentication_system_dialog_title = com.callarix.android.mimovistar.es.R.string.device_authentication_system_dialog_title;
    /**
     * The initial permissions detail: a title, an alternative title, an intro and a footer.
     */
    public static final int initial_permissions_detail_alternative_title = com.callarix.android.mimovistar.es.R.string.initial_permissions_detail_alternative_title;
    public static final int initial_permissions_detail_footer = com.callarix.android.mimovistar.es.R.string.initial_permissions_detail_footer;
    public static final int initial_permissions_detail_intro = com.callarix.android.mimovistar.es.R.string.initial_permissions_detail_intro;
    public static final int initial_permissions_detail_title = com.callarix.android.mimovistar.es.R.string.initial_permissions_detail_title;
    /**
     * A content description is the text accessibility services announce for the PIN field.
     */
    public static final int pin_input_content_description = com.callarix.android.mimovistar.es.R.string.pin_input_content_description;
    /**
     * Secure-session prompts: change the PIN; enter the current, a new or the plain PIN; and a
     * variant of the enter prompt for multiple accounts.
     */
    public static final int secure_session_change_pin = com.callarix.android.mimovistar.es.R.string.secure_session_change_pin;
    public static final int secure_session_dialog_continue = com.callarix.android.mimovistar.es.R.string.secure_session_dialog_continue;
    public static final int secure_session_digit_selected_action = com.callarix.android.mimovistar.es.R.string.secure_session_digit_selected_action;
    public static final int secure_session_enter_current_pin = com.callarix.android.mimovistar.es.R.string.secure_session_enter_current_pin;
    public static final int secure_session_enter_pin = com.callarix.android.mimovistar.es.R.string.secure_session_enter_pin;
    public static final int secure_session_enter_pin_multiaccount = com.callarix.android.mimovistar.es.R.string.secure_session_enter_pin_multiaccount;
    public static final int secure_session_new_pin = com.callarix.android.mimovistar.es.R.string.secure_session_new_pin;
    /**
     * The nfe dialog's accept, back, description and title ids; the wrong-PIN dialog after it has
     * only a title and a description.
     */
    public static final int secure_session_nfe_dialog_accept = com.callarix.android.mimovistar.es.R.string.secure_session_nfe_dialog_accept;
    public static final int secure_session_nfe_dialog_back = com.callarix.android.mimovistar.es.R.string.secure_session_nfe_dialog_back;
    public static final int secure_session_nfe_dialog_description = com.callarix.android.mimovistar.es.R.string.secure_session_nfe_dialog_description;
    public static final int secure_session_nfe_dialog_title = com.callarix.android.mimovistar.es.R.string.secure_session_nfe_dialog_title;
    public static final int secure_session_wrong_pin_dialog_description = com.callarix.android.mimovistar.es.R.string.secure_session_wrong_pin_dialog_description;
    public static final int secure_session_wrong_pin_dialog_title = com.callarix.android.mimovistar.es.R.string.secure_session_wrong_pin_dialog_title;
}
