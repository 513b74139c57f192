/*
 * Names the groups that tweaks are shown in; each group is tied to one TweakCategory and has its
 * own title. Several groups share a category, for example five under WEBVIEWS and six under UI. A
 * category's groups are not declared next to each other, so grouping by category needs getCategory
 * rather than declaration order. The static import lets constants name a category without a
 * qualifier, except where a group has the same name.
 */
package com.elrefen.storage.tweaks.domain;

import static com.elrefen.storage.tweaks.domain.TweakCategory.*;

public enum TweakGroup {

    INFORMATION_GENERAL(INFORMATION, "General"),

    INFORMATION_PUSH(INFORMATION, "Push Notifications"),

    ENVIRONMENT(ENVIRONMENT_CONFIGURATION, "Environment"),

    API(ENVIRONMENT_CONFIGURATION, "Api"),

    WEBAPP_DOMAIN(ENVIRONMENT_CONFIGURATION, "WebApp Domain"),

    RESET_ENVIRONMENT(ENVIRONMENT_CONFIGURATION, "Reset Tweaks"),

    LOGGER(LOGS, "Console"),

    AUTHENTICATION_LOGIN(AUTHENTICATION, "Login type"),

    AUTHENTICATION_CREDENTIALS(AUTHENTICATION, "Credentials"),

    AUTHENTICATION_ACTIONS(AUTHENTICATION, "Actions"),

    /**
     * Titles are not unique: this group and SETTINGS are both titled "Settings", so a title cannot
     * identify a group.
     */
    PIN_FINGERPRINT_SETTINGS(PIN_FINGERPRINT, "Settings"),

    CRASH_REPORTER(BUG_REPORTING, "Crash Reporter"),

    INITIAL_HOME_TAB(ONBOARDING, "Initial home tab"),

    USER_INACTIVITY(ONBOARDING, "User inactivity"),

    /**
     * The category must be qualified here: inside this enum a bare CONTACTS means the TweakGroup
     * constant, which shadows the static import and cannot be used in its own initializer.
     */
    CONTACTS(TweakCategory.CONTACTS, "Contacts"),

    PENDING_TASKS_CACHE(PENDING_TASKS, "Pending Tasks Cache"),

    IN_APP_MESSAGES(TweakCategory.IN_APP_MESSAGES, "In-Apps"),

    IN_APP_MESSAGES_PREVIEW(TweakCategory.IN_APP_MESSAGES, "In-Apps Preview"),

    IN_APP_MESSAGES_CACHE(TweakCategory.IN_APP_MESSAGES, "In-Apps Cache"),

    LOYALTY_CACHE(TweakCategory.LOYALTY, "Cache"),

    SUPPORT(TweakCategory.SUPPORT, "Support"),

    CHAT(TweakCategory.SUPPORT, "Chat"),

    DEVICE_INFO(TweakCategory.SUPPORT, "Device info"),

    ASSISTANT(TweakCategory.ASSISTANT, "Assistant"),

    /**
     * PERFORMANCE needs no qualifier because no group is named PERFORMANCE.
     */
    STRICT_MODE(PERFORMANCE, "Strict Mode"),

    LEAK_CANARY(PERFORMANCE, "Leak Canary"),

    WEBVIEWS_DEBUG_OVERLAY(TweakCategory.WEBVIEWS, "Debug Overlay"),

    WEBVIEWS_DEBUG_URL_TESTER(TweakCategory.WEBVIEWS, "Url Tester"),

    WEBVIEWS_TEST_PAGE(TweakCategory.WEBVIEWS, "Test Page"),

    WEBVIEWS_MODES(TweakCategory.WEBVIEWS, "Web View Modes"),

    WEBVIEWS_DATA_STORE(TweakCategory.WEBVIEWS, "Data Store"),

    FIREBASE_REMOTE_CONFIG(FIREBASE, "Remote Config Values"),

    FIREBASE_INSTANCE_ID(FIREBASE, "Instance ID"),

    APP_RATING(TweakCategory.APP_RATING, "App Rating"),

    APP_UPDATE_CONFIG(APP_UPDATE, "Config"),

    APP_UPDATE_CHECK_INTERVAL(APP_UPDATE, "Interval"),

    RESET_INBOX(TweakCategory.INBOX, "Reset"),

    NOTIFICATION_INBOX(TweakCategory.INBOX, "Notification inbox"),

    /**
     * UI also holds APP_THEME and the four tab groups declared near the end.
     */
    DARK_MODE(UI, "Dark Mode"),

    MISTICA_CATALOG(TweakCategory.MISTICA_CATALOG, "Mistica Catalog"),

    SETTINGS(TweakCategory.SETTINGS, "Settings"),

    MAINTENANCE_MODE(TweakCategory.MAINTENANCE_MODE, "Maintenance Mode"),

    PERMISSIONS_ALL(PERMISSIONS, "All permissions"),

    PERMISSIONS_REQUESTED(PERMISSIONS, "Requested permissions"),

    PERMISSIONS_GRANTED(PERMISSIONS, "Granted permissions"),

    ESIM(TweakCategory.ESIM, "eSIM"),

    ESIM_MAX_RETRIES(TweakCategory.ESIM, "Max retries config"),

    ESIM_INFO(TweakCategory.ESIM, "Info"),

    DEEPLINKS(TweakCategory.DEEPLINKS, "Deeplinks"),

    FOURTH_PLATFORM_API_CLIENT(TweakCategory.FOURTH_PLATFORM_API_CLIENT, "4P Api client"),

    PALITAGEM(TweakCategory.PALITAGEM, "Palitagem"),

    MEDALLIA(TweakCategory.MEDALLIA, "Medallia"),

    APP_CONSENTS(TweakCategory.APP_CONSENTS, "App Consents"),

    NOTIFICATIONS(TweakCategory.NOTIFICATIONS, "Notifications"),

    /**
     * Group titles are independent of category titles: this one reads "Root dialog" under the
     * "Root detection" category.
     */
    ROOT_DETECTION(TweakCategory.ROOT_DETECTION, "Root dialog"),

    CERTIFICATE_PINNING(TweakCategory.CERT_PINNING, "Certificate pinning"),

    ADMIN_PERMISSION(TweakCategory.ADMIN_PERMISSION, "Admin Permission"),

    QUALTRICS(TweakCategory.QUALTRICS, "Qualtrics"),

    TAMPER_DETECTION(TweakCategory.ARXAN, "Tamper detection"),

    OPEN_AREA_CONFIG(TweakCategory.OPEN_AREA, "Open Area Config"),

    NETWORK(TweakCategory.NETWORK, "Network"),

    EXPLORE(TweakCategory.EXPLORE, "Explore"),

    /**
     * A second ASSISTANT group, declared far from the first.
     */
    ADAPTIVE_CARDS(TweakCategory.ASSISTANT, "Adaptive Cards"),

    /**
     * Third INBOX group, alongside RESET_INBOX and NOTIFICATION_INBOX.
     */
    INBOX(TweakCategory.INBOX, "Inbox"),

    APP_THEME(TweakCategory.UI, "App Theme"),

    VALORIZA(TweakCategory.UI, "Valoriza Tab"),

    MAIS(TweakCategory.UI, "Mais Tab"),

    INVOICES(TweakCategory.UI, "Invoices Tab"),

    START(TweakCategory.UI, "Start Tab"),

    CALL_INTERCEPTOR(TweakCategory.SETTINGS, "Call Interceptor"),

    ;


    /**
     * Set from the category constant named in each declaration, so it is non-null for every group
     * shown.
     */
    private final TweakCategory category;
    private final String title;

    TweakGroup(TweakCategory category, String title) {
        this.category = category;
        this.title = title;
    }

    public TweakCategory getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }
}
