/*
 * Collects string resource ids as int constants, each public field copying the R.string entry of
 * the same name, so a caller can hand the id to a resource lookup and get the text for the current
 * locale. Nothing here reads or holds text itself. The ids of the widget's settings flow come
 * first, then two labels with no screen prefix, then the widget's session and error texts and the
 * explore, loyalty and opt-in strings.
 */
package unnamed;

/**
 * String resource ids of the account widget settings screen, the widget's error states and the
 * explore and loyalty screens, read from the generated resource table.
 */
public final class StringRes {
    /**
     * Titles of the settings flow's first and second steps; the step number exists only in the
     * name, so another step would need both its own R entry and its own field here.
     */
    public static final int account_widget_settings_step1_title = R.string.account_widget_settings_step1_title;
    public static final int account_widget_settings_step2_title = R.string.account_widget_settings_step2_title;
    /**
     * The general error comes as a title and subtitle pair, while the no-accounts case that
     * follows has a title and a button but no subtitle.
     */
    public static final int account_widget_settings_error_title = R.string.account_widget_settings_error_title;
    public static final int account_widget_settings_error_subtitle = R.string.account_widget_settings_error_subtitle;
    public static final int account_widget_settings_no_accounts_error_title = R.string.account_widget_settings_no_accounts_error_title;
    public static final int account_widget_settings_no_accounts_error_button = R.string.account_widget_settings_no_accounts_error_button;
    public static final int account_widget_not_logged_in_toast = R.string.account_widget_not_logged_in_toast;
    /**
     * Labels named after five types (data, extra charges, minute, units, balance); a further type
     * needs a field here as well as its R entry.
     */
    public static final int account_widget_settings_type_data = R.string.account_widget_settings_type_data;
    public static final int account_widget_settings_type_extra_charges = R.string.account_widget_settings_type_extra_charges;
    public static final int account_widget_settings_type_minute = R.string.account_widget_settings_type_minute;
    public static final int account_widget_settings_type_units = R.string.account_widget_settings_type_units;
    public static final int account_widget_settings_type_balance = R.string.account_widget_settings_type_balance;
    /**
     * Unlike every other field in this class, these two ids carry no screen prefix.
     */
    public static final int generic_retry = R.string.generic_retry;
    public static final int cancel = R.string.cancel;

    /**
     * The private constructor keeps the class from being instantiated; it only groups constants,
     * so the fields after it belong to the same set as those before it.
     */
    private StringRes() {
    }
    /**
     * From here to the end the fields run in alphabetical order of their names, starting with the
     * closed-session button, subtitle and title.
     */
    public static final int account_widget_closed_session_button = R.string.account_widget_closed_session_button;
    public static final int account_widget_closed_session_subtitle = R.string.account_widget_closed_session_subtitle;
    public static final int account_widget_closed_session_title = R.string.account_widget_closed_session_title;
    public static final int account_widget_latest_invoice_empty = R.string.account_widget_latest_invoice_empty;
    /**
     * The logged-out and package-not-found errors pair a message with a button, while the
     * subscription errors further down use a title, a subtitle and a button.
     */
    public static final int account_widget_logged_out_error_button = R.string.account_widget_logged_out_error_button;
    public static final int account_widget_logged_out_error_message = R.string.account_widget_logged_out_error_message;
    /**
     * The no-retryable error has a title and a subtitle, whereas the retryable one has only a
     * title.
     */
    public static final int account_widget_no_retryable_error_subtitle = R.string.account_widget_no_retryable_error_subtitle;
    public static final int account_widget_no_retryable_error_title = R.string.account_widget_no_retryable_error_title;
    public static final int account_widget_package_not_found_error_button = R.string.account_widget_package_not_found_error_button;
    public static final int account_widget_package_not_found_error_message = R.string.account_widget_package_not_found_error_message;
    public static final int account_widget_retryable_error_title = R.string.account_widget_retryable_error_title;
    public static final int account_widget_subscription_changed_error_button = R.string.account_widget_subscription_changed_error_button;
    public static final int account_widget_subscription_changed_error_subtitle = R.string.account_widget_subscription_changed_error_subtitle;
    public static final int account_widget_subscription_changed_error_title = R.string.account_widget_subscription_changed_error_title;
    public static final int account_widget_subscription_not_found_error_button = R.string.account_widget_subscription_not_found_error_button;
    public static final int account_widget_subscription_not_found_error_subtitle = R.string.account_widget_subscription_not_found_error_subtitle;
    public static final int account_widget_subscription_not_found_error_title = R.string.account_widget_subscription_not_found_error_title;
    /**
     * Action button labels of a loyalty detail, one for each kind named here: discount code,
     * experience and voucher.
     */
    public static final int explore_detail_loyalty_discount_code_action_button_label = R.string.explore_detail_loyalty_discount_code_action_button_label;
    public static final int explore_detail_loyalty_experience_action_button_label = R.string.explore_detail_loyalty_experience_action_button_label;
    public static final int explore_detail_loyalty_expired = R.string.explore_detail_loyalty_expired;
    public static final int explore_detail_loyalty_subscribed = R.string.explore_detail_loyalty_subscribed;
    public static final int explore_detail_loyalty_voucher_action_button_label = R.string.explore_detail_loyalty_voucher_action_button_label;
    public static final int explore_expiration_indicator_label = R.string.explore_expiration_indicator_label;
    /**
     * Texts of the loyalty subscription flow: a generic input error and the label for sending the
     * voucher's personal data.
     */
    public static final int loyalty_subscription_flow_generic_input_error = R.string.loyalty_subscription_flow_generic_input_error;
    public static final int loyalty_subscription_flow_voucher_personal_data_send = R.string.loyalty_subscription_flow_voucher_personal_data_send;
    /**
     * Only the title and the negative button of the opt-in/out confirmation dialog are held; there
     * is no positive-button id in this class.
     */
    public static final int optinout_confirmation_dialog_negative_button = R.string.optinout_confirmation_dialog_negative_button;
    public static final int optinout_confirmation_dialog_title = R.string.optinout_confirmation_dialog_title;
}
