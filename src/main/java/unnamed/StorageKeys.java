/*
 * Central list of named storage keys. Every entry passes the same second argument, 5. Most are
 * ValueWrapper instances; the rest are StorageKey instances.
 */
package unnamed;

public final class StorageKeys {
    /**
     * Both bottom navigation keys share the bottom_nav_bar. name prefix.
     */
    public static final ValueWrapper BOTTOM_NAV_TABS = new ValueWrapper("bottom_nav_bar.tabs", 5);
    public static final ValueWrapper BOTTOM_NAV_TABS_SSO_URLS = new ValueWrapper("bottom_nav_bar.tabs_sso_urls", 5);
    public static final ValueWrapper CURRENT_ACCOUNT_ID = new ValueWrapper("current_account_id", 5);
    public static final ValueWrapper MULTIACCOUNT_ACCOUNTS_IDS = new ValueWrapper("multiaccount_accounts_ids", 5);
    /**
     * This name and the next four end in an underscore, unlike the other multi-account names.
     */
    public static final ValueWrapper MULTIACCOUNT_USER_SIMPLENAME = new ValueWrapper("multiaccount_user_simplename_", 5);
    public static final ValueWrapper MULTIACCOUNT_USERNAME = new ValueWrapper("multiaccount_username_", 5);
    public static final ValueWrapper MULTIACCOUNT_AVATAR = new ValueWrapper("multiaccount_avatar_", 5);
    public static final ValueWrapper MULTIACCOUNT_MAIN_PHONE = new ValueWrapper("multiaccount_main_phone_", 5);
    public static final ValueWrapper MULTIACCOUNT_IS_ADMIN = new ValueWrapper("multiaccount_is_admin_", 5);
    public static final ValueWrapper MULTIACCOUNT_LOGIN_MODE = new ValueWrapper("multiaccount_login_mode", 5);
    public static final ValueWrapper MULTIACCOUNT_PROFILE_TITLE = new ValueWrapper("multiaccount_profile_title", 5);
    public static final ValueWrapper MULTIACCOUNT_PROFILE_SUBTITLE = new ValueWrapper("multiaccount_profile_subtitle", 5);
    /**
     * This name and the other two containing "multiaccount." use a dot after multiaccount instead
     * of an underscore.
     */
    public static final ValueWrapper MULTIACCOUNT_MIGRATED = new ValueWrapper("multiaccount.migrated", 5);
    public static final ValueWrapper MULTIACCOUNT_ANONYMOUS_ACCESS_ACTIVATED = new ValueWrapper("multiaccount.anonymous_access_activated", 5);
    /**
     * A StorageKey rather than a ValueWrapper, like CALL_INTERCEPTOR_CONFIG, so code reading it
     * works with that type.
     */
    public static final StorageKey RATIONALE_ACKNOWLEDGED = new StorageKey("prefs.initial_permissions.rationale_acknowledged", 5);
    public static final ValueWrapper WIDGET_SUBSCRIPTIONS = new ValueWrapper("account_widget.subscriptions", 5);
    public static final ValueWrapper MULTIACCOUNT_ANONYMOUS_ACCESS_WAS_DEACTIVATED = new ValueWrapper("multiaccount.anonymous_access_was_deactivated", 5);
    public static final StorageKey CALL_INTERCEPTOR_CONFIG = new StorageKey("call_interceptor.config", 5);
}
