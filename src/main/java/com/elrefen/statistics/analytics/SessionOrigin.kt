/*
 * Names where a session change came from, each constant carrying the snake_case event name used
 * for it.
 */
package com.elrefen.statistics.analytics

enum class SessionOrigin(val eventName: String) {
    LOGIN("login"),
    SESSION_RENEWED("session_renewed"),
    SESSION_INFO_CHANGED("session_info_changed"),
    APPLICATION_STARTED("application_started"),
    PRIMARY_LINE_SUBSCRIPTION_SET("primary_line_subscription_set"),
    VERIFY_PHONE("verify_phone"),
    HIGHWAY_CONFIG_CHANGED("highway_config_changed"),
    DEBUG("debug"),
    CHAT_LIFECYCLE_APP_STARTED("chat_lifecycle_app_started"),
    PUSH_NOTIFICATION_CONFIG_CHANGED("push_notification_config_changed"),
    PERSONAL_DATA_SETTINGS_CHANGED("personal_data_settings_changed"),
    ENDPOINT_CHANGED("endpoint_changed"),
    WEB_VIEW("web_view"),
    CURRENT_ACCOUNT_SET("current_account_set"),
    MULTIPLAN_UNKNOWN_STATE_RETRY("multiplan_unknown_state_retry"),
    FOURTH_PLATFORM_GET_BASE_URL("fourth_platform_get_base_url"),
    ;

    /**
     * toString returns eventName, so string templates and logging print the event name, for
     * example SESSION_RENEWED prints session_renewed, while name still gives the constant name.
     */
    override fun toString(): String {
        return eventName
    }
}
