package unnamed;

/**
 * String resource ids of the account widget settings screen, read from the generated resource
 * table.
 */
public final class StringRes {
    public static final int account_widget_settings_step1_title = R.string.account_widget_settings_step1_title;
    public static final int account_widget_settings_step2_title = R.string.account_widget_settings_step2_title;
    public static final int account_widget_settings_error_title = R.string.account_widget_settings_error_title;
    public static final int account_widget_settings_error_subtitle = R.string.account_widget_settings_error_subtitle;
    public static final int account_widget_settings_no_accounts_error_title = R.string.account_widget_settings_no_accounts_error_title;
    public static final int account_widget_settings_no_accounts_error_button = R.string.account_widget_settings_no_accounts_error_button;
    public static final int account_widget_not_logged_in_toast = R.string.account_widget_not_logged_in_toast;
    public static final int account_widget_settings_type_data = R.string.account_widget_settings_type_data;
    public static final int account_widget_settings_type_extra_charges = R.string.account_widget_settings_type_extra_charges;
    public static final int account_widget_settings_type_minute = R.string.account_widget_settings_type_minute;
    public static final int account_widget_settings_type_units = R.string.account_widget_settings_type_units;
    public static final int account_widget_settings_type_balance = R.string.account_widget_settings_type_balance;
    public static final int generic_retry = R.string.generic_retry;
    public static final int cancel = R.string.cancel;

    private StringRes() {
    }
}
