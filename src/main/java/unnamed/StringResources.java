/*
 * Collects string resource ids into static int fields so other code can read them from one class.
 * Most fields copy an id from a generated R class while this class initializes, and one run holds
 * literal numbers instead. Every field is public, static and not final, so any code can reassign
 * it, and later readers see the new value.
 */
package unnamed;

/**
 * Holds no instance state, and all access goes through the static fields.
 */
public final class StringResources {
    /**
     * Fields in this group read the string table of the R class named by its full package path.
     * That is a different class from the unqualified R used further down.
     */
    public static int certificate_pinning_error_title = com.callarix.android.mimovistar.es.R.string.certificate_pinning_error_title;
    public static int certificate_pinning_error_subtitle = com.callarix.android.mimovistar.es.R.string.certificate_pinning_error_subtitle;
    public static int certificate_pinning_error_button = com.callarix.android.mimovistar.es.R.string.certificate_pinning_error_button;
    public static int aura_sdk_toolbar_title = com.callarix.android.mimovistar.es.R.string.aura_sdk_toolbar_title;
    public static int novum_brand_name = com.callarix.android.mimovistar.es.R.string.novum_brand_name;
    public static int customer_care_finish_chat_button_text = com.callarix.android.mimovistar.es.R.string.customer_care_finish_chat_button_text;
    public static int support_topic_error_title = com.callarix.android.mimovistar.es.R.string.support_topic_error_title;
    public static int support_topic_error_message = com.callarix.android.mimovistar.es.R.string.support_topic_error_message;
    public static int generic_retry = com.callarix.android.mimovistar.es.R.string.generic_retry;
    public static int loyalty_subscription_flow_experience_personal_data_send = com.callarix.android.mimovistar.es.R.string.loyalty_subscription_flow_experience_personal_data_send;
    /**
     * These twelve fields hold integer literals rather than R references, so their values are
     * fixed here and do not follow a change to any generated id. They rise by one per field in
     * declaration order.
     */
    public static int badge_notifications = 2131820544;
    public static int chat_edit_mode_messages = 2131820545;
    public static int conversation_view_unread_marker = 2131820546;
    public static int explore_countdown_timer_days = 2131820547;
    public static int explore_countdown_timer_hours = 2131820548;
    public static int explore_countdown_timer_minutes = 2131820549;
    public static int explore_detail_votes = 2131820550;
    public static int gallery_screen_number_photos_selected_title = 2131820551;
    public static int mtrl_badge_content_description = 2131820552;
    public static int secure_session_wrong_pin_try = 2131820553;
    public static int support_area_open_issues_detail = 2131820554;
    public static int unread_messages_count_content_description = 2131820555;
    /**
     * No import is shown, so the plain name R resolves to the R class of this same package. These
     * eight ids come from that class, not from the fully qualified one above.
     */
    public static int loyalty_subscription_flow_email_input_error = R.string.loyalty_subscription_flow_email_input_error;
    public static int loyalty_subscription_flow_phone_input_error = R.string.loyalty_subscription_flow_phone_input_error;
    public static int description_accessibility_link = R.string.description_accessibility_link;
    public static int app_rating_stars_dialog_title = R.string.app_rating_stars_dialog_title;
    public static int app_rating_stars_dialog_not_now_button = R.string.app_rating_stars_dialog_not_now_button;
    public static int main_navigation_title_profile = R.string.main_navigation_title_profile;
    public static int profile_account_switched_feedback_message = R.string.profile_account_switched_feedback_message;
    public static int snackbar_close_action = R.string.snackbar_close_action;
    /**
     * The remaining fields go back to the fully qualified R class. As with the first group, each
     * value is copied once when this class initializes.
     */
    public static int assistant_reattempt = com.callarix.android.mimovistar.es.R.string.assistant_reattempt;
    public static int assistant_error_no_network = com.callarix.android.mimovistar.es.R.string.assistant_error_no_network;
    public static int assistant_error_s2t_generic = com.callarix.android.mimovistar.es.R.string.assistant_error_s2t_generic;
    public static int assistant_error_no_speech_to_text = com.callarix.android.mimovistar.es.R.string.assistant_error_no_speech_to_text;
    public static int assistant_error_no_match_s2t = com.callarix.android.mimovistar.es.R.string.assistant_error_no_match_s2t;
    public static int assistant_go_to_settings = com.callarix.android.mimovistar.es.R.string.assistant_go_to_settings;
    public static int assistant_insufficient_permissions_error = com.callarix.android.mimovistar.es.R.string.assistant_insufficient_permissions_error;
    public static int assistant_error_generic = com.callarix.android.mimovistar.es.R.string.assistant_error_generic;
    public static int assistant_handover_error_generic = com.callarix.android.mimovistar.es.R.string.assistant_handover_error_generic;
    public static int assistant_alfred_error_no_network = com.callarix.android.mimovistar.es.R.string.assistant_alfred_error_no_network;
    public static int assistant_alfred_error_cannot_help_generic = com.callarix.android.mimovistar.es.R.string.assistant_alfred_error_cannot_help_generic;
    public static int assistant_error_listening_no_network = com.callarix.android.mimovistar.es.R.string.assistant_error_listening_no_network;
    public static int messenger_app_name = com.callarix.android.mimovistar.es.R.string.messenger_app_name;
}
