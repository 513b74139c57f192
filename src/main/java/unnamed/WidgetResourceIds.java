/*
 * Each constant is assigned the R.id entry of the same name, so renaming or deleting a view in the
 * layouts breaks compilation here rather than at a lookup. The fields hold plain int values and no
 * state. Their order is alphabetical and says nothing about where a view sits in a layout.
 */
package unnamed;

/**
 * View ids of the account widget layouts, read from the generated resource table.
 */
public final class WidgetResourceIds {
    /**
     * The auth, no-package, retryable and subscription error groups each pair a container with a
     * button. no_retryable_error has a title and a subtitle but no button.
     */
    public static final int auth_error_button = R.id.auth_error_button;
    public static final int auth_error_container = R.id.auth_error_container;
    public static final int auth_error_text = R.id.auth_error_text;
    /**
     * The two balance amount views differ only by suffix, and the suffixes are the keys of
     * WidgetColor, normal and warning.
     */
    public static final int balance_amount_text_normal = R.id.balance_amount_text_normal;
    public static final int balance_amount_text_warning = R.id.balance_amount_text_warning;
    public static final int balance_container = R.id.balance_container;
    public static final int balance_title_text = R.id.balance_title_text;
    public static final int big_balance_container = R.id.big_balance_container;
    public static final int billing_container = R.id.billing_container;
    public static final int billing_text = R.id.billing_text;
    public static final int counter_billing_text = R.id.counter_billing_text;
    public static final int data_counter_container = R.id.data_counter_container;
    /**
     * Extra charges repeats the same normal and warning pair as the balance amount.
     */
    public static final int extra_charges_amount_text_normal = R.id.extra_charges_amount_text_normal;
    public static final int extra_charges_amount_text_warning = R.id.extra_charges_amount_text_warning;
    public static final int extra_charges_container = R.id.extra_charges_container;
    public static final int extra_charges_date_text = R.id.extra_charges_date_text;
    public static final int extra_charges_title_text = R.id.extra_charges_title_text;
    public static final int footer_container = R.id.footer_container;
    public static final int header_container = R.id.header_container;
    /**
     * last_updated_text and msisdn_text carry the names of the two header fields that
     * WidgetInfoHeaders reads from every known kind of widget info.
     */
    public static final int last_updated_text = R.id.last_updated_text;
    public static final int latest_invoice_container = R.id.latest_invoice_container;
    public static final int loading_container = R.id.loading_container;
    public static final int main_container = R.id.main_container;
    public static final int minute_counter_container = R.id.minute_counter_container;
    public static final int more_info_container = R.id.more_info_container;
    public static final int msisdn_text = R.id.msisdn_text;
    public static final int no_package_error_button = R.id.no_package_error_button;
    public static final int no_package_error_container = R.id.no_package_error_container;
    public static final int no_package_error_text = R.id.no_package_error_text;
    public static final int no_retryable_error_container = R.id.no_retryable_error_container;
    public static final int no_retryable_error_subtitle = R.id.no_retryable_error_subtitle;
    public static final int no_retryable_error_title = R.id.no_retryable_error_title;
    /**
     * The four progress bar ids (normal, unlimited, warning_low and warning) are the four keys of
     * WidgetType2, each followed by _progress_bar.
     */
    public static final int normal_progress_bar = R.id.normal_progress_bar;
    /**
     * The progress_ group holds the texts of a counter shown with a progress bar. The unlimited_
     * and without_limit_ groups below match the other two counter kinds that WidgetModelBase
     * names.
     */
    public static final int progress_amount_description_text = R.id.progress_amount_description_text;
    public static final int progress_amount_text = R.id.progress_amount_text;
    public static final int progress_container = R.id.progress_container;
    public static final int progress_footer_text = R.id.progress_footer_text;
    public static final int progress_subtitle_text = R.id.progress_subtitle_text;
    public static final int progress_title_text = R.id.progress_title_text;
    public static final int progress_unit_type_text = R.id.progress_unit_type_text;
    public static final int reload_button = R.id.reload_button;
    public static final int retryable_error_button = R.id.retryable_error_button;
    public static final int retryable_error_container = R.id.retryable_error_container;
    public static final int retryable_error_text = R.id.retryable_error_text;
    public static final int subscription_error_button = R.id.subscription_error_button;
    public static final int subscription_error_container = R.id.subscription_error_container;
    public static final int subscription_error_subtitle_text = R.id.subscription_error_subtitle_text;
    public static final int subscription_error_title_text = R.id.subscription_error_title_text;
    public static final int unlimited_container = R.id.unlimited_container;
    public static final int unlimited_date_text = R.id.unlimited_date_text;
    /**
     * unlimited_progress_bar sorts into the unlimited_ group by name, but it is one of the four
     * WidgetType2-keyed bars.
     */
    public static final int unlimited_progress_bar = R.id.unlimited_progress_bar;
    public static final int unlimited_text = R.id.unlimited_text;
    public static final int unlimited_title_text = R.id.unlimited_title_text;
    public static final int warning_low_progress_bar = R.id.warning_low_progress_bar;
    public static final int warning_progress_bar = R.id.warning_progress_bar;
    /**
     * without_limit_ has an amount and a unit type text like the progress_ group, but no bar,
     * subtitle or footer.
     */
    public static final int without_limit_amount_text = R.id.without_limit_amount_text;
    public static final int without_limit_container = R.id.without_limit_container;
    public static final int without_limit_title_text = R.id.without_limit_title_text;
    public static final int without_limit_unit_type_text = R.id.without_limit_unit_type_text;
}
