/*
 * Table of string resource ids. The first six fields are literal numbers, and the rest are copied
 * from the app's generated R class. All fields are public, static and not final, so any code can
 * reassign them at run time.
 */
package unnamed;

public final class StringIds {
    /**
     * These literal values must equal the generated ids of the resources they name. Unlike the R
     * references below, they will not follow the resource table if it is regenerated.
     */
    public static int hood_copy_to_clipboard = 2131952058;
    public static int hood_log_to_console = 2131952059;
    public static int hood_toast_already_allowed = 2131952060;
    public static int hood_toast_copied = 2131952061;
    public static int hood_toast_logged = 2131952063;
    public static int status_bar_notification_info_overflow = 2131952610;
    /**
     * From here on, each value comes from the R class, so it matches the generated id of the same
     * name.
     */
    public static int deep_linking_app_rating_path = com.callarix.android.mimovistar.es.R.string.deep_linking_app_rating_path;
    public static int deep_linking_account_recovery_path = com.callarix.android.mimovistar.es.R.string.deep_linking_account_recovery_path;
    public static int deep_linking_esim_flow_path = com.callarix.android.mimovistar.es.R.string.deep_linking_esim_flow_path;
    public static int deep_linking_esim_activation_code_param = com.callarix.android.mimovistar.es.R.string.deep_linking_esim_activation_code_param;
    public static int deep_linking_esim_msisdn_param = com.callarix.android.mimovistar.es.R.string.deep_linking_esim_msisdn_param;
    public static int deep_linking_esim_after_install_url_param = com.callarix.android.mimovistar.es.R.string.deep_linking_esim_after_install_url_param;
    public static int deep_linking_esim_error_user_max_retries_param = com.callarix.android.mimovistar.es.R.string.deep_linking_esim_error_user_max_retries_param;
    public static int deep_linking_esim_final_error_cta_text_param = com.callarix.android.mimovistar.es.R.string.deep_linking_esim_final_error_cta_text_param;
    public static int deep_linking_esim_final_error_cta_url_param = com.callarix.android.mimovistar.es.R.string.deep_linking_esim_final_error_cta_url_param;
    public static int deep_linking_esim_experience_param = com.callarix.android.mimovistar.es.R.string.deep_linking_esim_experience_param;
    public static int operator_name = com.callarix.android.mimovistar.es.R.string.operator_name;
    /**
     * One field for each star level from one to five, followed by one for the send action.
     */
    public static int app_rating_accessibility_one_star = com.callarix.android.mimovistar.es.R.string.app_rating_accessibility_one_star;
    public static int app_rating_accessibility_two_star = com.callarix.android.mimovistar.es.R.string.app_rating_accessibility_two_star;
    public static int app_rating_accessibility_three_star = com.callarix.android.mimovistar.es.R.string.app_rating_accessibility_three_star;
    public static int app_rating_accessibility_four_star = com.callarix.android.mimovistar.es.R.string.app_rating_accessibility_four_star;
    public static int app_rating_accessibility_five_star = com.callarix.android.mimovistar.es.R.string.app_rating_accessibility_five_star;
    public static int app_rating_accessibility_send = com.callarix.android.mimovistar.es.R.string.app_rating_accessibility_send;
    public static int notification_channel_group_general = com.callarix.android.mimovistar.es.R.string.notification_channel_group_general;
    public static int notification_channel_group_chat = com.callarix.android.mimovistar.es.R.string.notification_channel_group_chat;
    public static int feedback_gallery_permission_denied_message = com.callarix.android.mimovistar.es.R.string.feedback_gallery_permission_denied_message;
}
