/*
 * Holds string resource ids as int constants for the screens, deep-link handlers and feedback
 * flows. Each one is copied from the generated R.string table, so its value is whatever id the
 * resource build assigns. The class has no methods and no state beyond these constants.
 */
package unnamed;

/**
 * String resource ids read by the screens, deep-link handlers and feedback flows, taken from the
 * generated resource table.
 */
public final class ResStrings {
    /**
     * Renaming or removing a string resource removes its R.string field, so the matching constant
     * here stops compiling until it is renamed or removed as well.
     */
    public static final int cancel = R.string.cancel;
    public static final int certificate_pinning_error_title = R.string.certificate_pinning_error_title;
    public static final int deep_linking_assistant = R.string.deep_linking_assistant;
    public static final int deep_linking_developer_settings = R.string.deep_linking_developer_settings;
    public static final int deep_linking_light_escalation = R.string.deep_linking_light_escalation;
    public static final int deep_linking_login_path = R.string.deep_linking_login_path;
    public static final int deep_linking_profile_optout = R.string.deep_linking_profile_optout;
    public static final int deep_linking_scheme = R.string.deep_linking_scheme;
    public static final int deep_linking_screen_capture_detection = R.string.deep_linking_screen_capture_detection;
    public static final int deep_linking_youtube_path = R.string.deep_linking_youtube_path;
    public static final int dialog_generic_option_no = R.string.dialog_generic_option_no;
    public static final int dialog_generic_option_yes = R.string.dialog_generic_option_yes;
    public static final int document_file_name = R.string.document_file_name;
    public static final int error_settings_no_connection = R.string.error_settings_no_connection;
    public static final int feedback_camera_permission_message = R.string.feedback_camera_permission_message;
    /**
     * The loyalty subscription feedbacks come in sets. Discount code and voucher each have a
     * title, a subtitle and a download button. The experience set has only a title and a subtitle.
     * loyalty_subscription_feedback_button is the one button id without a subscription kind in its
     * name.
     */
    public static final int loyalty_discount_code_subscription_success_feedback_download_button = R.string.loyalty_discount_code_subscription_success_feedback_download_button;
    public static final int loyalty_discount_code_subscription_success_feedback_subtitle = R.string.loyalty_discount_code_subscription_success_feedback_subtitle;
    public static final int loyalty_discount_code_subscription_success_feedback_title = R.string.loyalty_discount_code_subscription_success_feedback_title;
    public static final int loyalty_experience_subscription_success_feedback_subtitle = R.string.loyalty_experience_subscription_success_feedback_subtitle;
    public static final int loyalty_experience_subscription_success_feedback_title = R.string.loyalty_experience_subscription_success_feedback_title;
    public static final int loyalty_subscription_feedback_button = R.string.loyalty_subscription_feedback_button;
    public static final int loyalty_voucher_subscription_success_feedback_download_button = R.string.loyalty_voucher_subscription_success_feedback_download_button;
    public static final int loyalty_voucher_subscription_success_feedback_subtitle = R.string.loyalty_voucher_subscription_success_feedback_subtitle;
    public static final int loyalty_voucher_subscription_success_feedback_title = R.string.loyalty_voucher_subscription_success_feedback_title;
    public static final int multiaccount_admin_tag = R.string.multiaccount_admin_tag;
    public static final int multiaccount_new_line = R.string.multiaccount_new_line;
    public static final int multiaccount_row_content_description = R.string.multiaccount_row_content_description;
    public static final int new_status_delete_photo = R.string.new_status_delete_photo;
    public static final int new_status_photo_from_camera = R.string.new_status_photo_from_camera;
    /**
     * The novum_login_ error ids cover an unknown-error feedback (title and message) and a
     * not-connected snackbar. The error code and ok button ids sit beside them.
     */
    public static final int novum_login_error_code = R.string.novum_login_error_code;
    public static final int novum_login_error_not_connected_feedback_snackbar = R.string.novum_login_error_not_connected_feedback_snackbar;
    public static final int novum_login_error_ok_button = R.string.novum_login_error_ok_button;
    public static final int novum_login_error_unknown_feedback_message = R.string.novum_login_error_unknown_feedback_message;
    public static final int novum_login_error_unknown_feedback_title = R.string.novum_login_error_unknown_feedback_title;
    public static final int novum_login_feedback_cancel_button = R.string.novum_login_feedback_cancel_button;
    public static final int novum_login_feedback_ok_button = R.string.novum_login_feedback_ok_button;
    public static final int novum_login_non_clients_button_label = R.string.novum_login_non_clients_button_label;
    public static final int novum_login_sign_up_label = R.string.novum_login_sign_up_label;
    public static final int novum_login_toc_link_label = R.string.novum_login_toc_link_label;
    /**
     * The connection error and unexpected error activation feedbacks each have their own title and
     * subtitle. The first and second button texts are one pair whose names carry no error kind.
     */
    public static final int open_area_activation_connection_error_feedback_subtitle = R.string.open_area_activation_connection_error_feedback_subtitle;
    public static final int open_area_activation_connection_error_feedback_title = R.string.open_area_activation_connection_error_feedback_title;
    public static final int open_area_activation_error_feedback_first_button_text = R.string.open_area_activation_error_feedback_first_button_text;
    public static final int open_area_activation_error_feedback_second_button_text = R.string.open_area_activation_error_feedback_second_button_text;
    public static final int open_area_activation_loading_content_description = R.string.open_area_activation_loading_content_description;
    public static final int open_area_activation_unexpected_error_feedback_subtitle = R.string.open_area_activation_unexpected_error_feedback_subtitle;
    public static final int open_area_activation_unexpected_error_feedback_title = R.string.open_area_activation_unexpected_error_feedback_title;
    public static final int opt_out_settings_screen_title = R.string.opt_out_settings_screen_title;
    public static final int page_load_error_title = R.string.page_load_error_title;
    public static final int profile_avatar_photo_removed = R.string.profile_avatar_photo_removed;
    public static final int profile_delete_avatar_confirmation_dialog_message = R.string.profile_delete_avatar_confirmation_dialog_message;
    public static final int rationale_background_location_permissions_dialog_button = R.string.rationale_background_location_permissions_dialog_button;
    public static final int rationale_location_permissions = R.string.rationale_location_permissions;
    public static final int screen_capture_detection_title = R.string.screen_capture_detection_title;
    public static final int secure_session_no_authentication_feedback_link_1 = R.string.secure_session_no_authentication_feedback_link_1;
    public static final int secure_session_no_authentication_feedback_link_2 = R.string.secure_session_no_authentication_feedback_link_2;
    public static final int snackbar_close_action = R.string.snackbar_close_action;
    public static final int snackbar_close_action_content_description = R.string.snackbar_close_action_content_description;
    public static final int start_now = R.string.start_now;
    /**
     * The tamper detection strings form one set of button, link, subtitle and title ids.
     */
    public static final int tamper_detection_button = R.string.tamper_detection_button;
    public static final int tamper_detection_link = R.string.tamper_detection_link;
    public static final int tamper_detection_subtitle = R.string.tamper_detection_subtitle;
    public static final int tamper_detection_title = R.string.tamper_detection_title;
}
