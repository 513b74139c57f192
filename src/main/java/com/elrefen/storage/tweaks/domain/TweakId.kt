/*
 * Defines each tweak as an enum constant that carries its TweakGroup, a display title and an
 * optional subtitle, and maps each constant to a string key and back. key is built by putting a
 * fixed prefix in front of the constant name. fromKey removes the first occurrence of that prefix
 * and passes the rest to valueOf. Because every constant name is upper case and cannot contain the
 * lower-case prefix, fromKey(c.key) returns c for each constant c. Titles and subtitles are plain
 * text that nothing here reads or checks, and the declaration order sets ordinal and the order of
 * values().
 */
package com.elrefen.storage.tweaks.domain

import java.util.regex.Pattern
import unnamed.Optional

/**
 * subtitle defaults to null, so only the entries that pass it by name have one. Titles are not
 * unique: "User ID", "Access token" and "Url" each appear twice, so only the constant name, and
 * the key built from it, identifies an entry.
 */
enum class TweakId(val group: TweakGroup, val title: String, val subtitle: String? = null) {
  INSTALLATION_ID(TweakGroup.INFORMATION_GENERAL, "Installation ID (copy)"),
  SANITIZED_INSTALLATION_ID(TweakGroup.INFORMATION_GENERAL, "Sanitized Installation ID (copy)"),
  SIGNING_KEYSTORE_INFO(TweakGroup.INFORMATION_GENERAL, "Signing Keystore SHA256 (copy)"),
  /**
   * Example: this constant's key is "tweak_STAGE", and fromKey("tweak_STAGE") resolves back to it.
   */
  STAGE(TweakGroup.INFORMATION_PUSH, "Stage (copy)"),
  PUSH_SENDER_ID(TweakGroup.INFORMATION_PUSH, "Sender Id (copy)"),
  /**
   * The reset described in this subtitle is only display text; the enum performs no reset itself.
   */
  ENVIRONMENT(TweakGroup.ENVIRONMENT, "Environments list",
      subtitle = "Please note that changing the environment will reset any modified endpoint url"
  ),
  API_HIGHWAY_CONNECTION_STATUS(TweakGroup.API, "Api Highway status"),
  API_HIGHWAY_DEBUG_LABEL(TweakGroup.API, "Debug label for ApiHighway endpoint"),
  API_DOMAIN(TweakGroup.API, "Api Endpoint Domain"),
  /**
   * The placeholders in parentheses in this subtitle are literal text; nothing in this enum
   * substitutes them.
   */
  VENV_NAME(TweakGroup.API, "Set Virtual Environment Name",
      subtitle = "Enter any virtual environment name to override api endpoint Url with: https://(ENVIRONMENT_NAME).venv.api.(currentBrand)-dev.svc.dev.example"
  ),
  ACCOUNT_DOMAIN(TweakGroup.WEBAPP_DOMAIN, "Domain"),
  WEBAPP_LOCAL_TUNNEL(TweakGroup.WEBAPP_DOMAIN, "Set Webapp Local Tunnel user",
      subtitle = "Enter any user to override account domain with: (USER)-webapp-tunnel.brand-es-dev.svc.dev.example"
  ),
  DEV_WITH_PREFIX(TweakGroup.WEBAPP_DOMAIN, "Set Dev With Prefix",
      subtitle = "Enter any prefix to override account domain with: webapp-(PREFIX).(currentBrand)-dev.svc.dev.example"
  ),
  /**
   * This entry sits in its own RESET_ENVIRONMENT group rather than in the ENVIRONMENT, API or
   * WEBAPP_DOMAIN groups it relates to.
   */
  RESET_ENVIRONMENT_TWEAKS(TweakGroup.RESET_ENVIRONMENT, "Reset Environment Overrides"),

  /**
   * The LOGGER entries that follow differ only by name and title; they add no other data.
   */
  SHOW_ALL_LOGS(TweakGroup.LOGGER, "All logs"),
  SHOW_API_REQUESTS_LOGS(TweakGroup.LOGGER, "Api request/response logs"),
  SHOW_API_HIGHWAY_LOGS(TweakGroup.LOGGER, "ApiHighway logs"),
  SHOW_CHAT_LOGS(TweakGroup.LOGGER, "Chat Logs"),
  SHOW_EXPLORE_LOGS(TweakGroup.LOGGER, "Explore Logs"),
  SHOW_LOYALTY_LOGS(TweakGroup.LOGGER, "Loyalty Logs"),
  SHOW_WEBVIEW_LOGS(TweakGroup.LOGGER, "Webview Logs"),
  FOURTH_PLATFORM_API_LOGS(TweakGroup.LOGGER, "4P Api logs"),

  IS_MULTILOGIN_ENABLED(TweakGroup.AUTHENTICATION_LOGIN, "Enable MultiLogin"),
  LOGIN_4P(TweakGroup.AUTHENTICATION_LOGIN, "4th platform login"),
  LOGIN_4P_CUSTOM_TABS(TweakGroup.AUTHENTICATION_LOGIN, "Use CustomTabs"),
  LOGIN_4P_DEBUG_MODE(TweakGroup.AUTHENTICATION_LOGIN, "Debug mode"),

  /**
   * USER_ID and ACCESS_TOKEN share their titles with FOURTH_PLATFORM_USER_ID and
   * FOURTH_PLATFORM_ACCESS_TOKEN further down, so their keys are the only way to tell them apart.
   */
  USER_ID(TweakGroup.AUTHENTICATION_CREDENTIALS, "User ID"),
  USERNAME(TweakGroup.AUTHENTICATION_CREDENTIALS, "Username"),
  REFRESH_TOKEN(TweakGroup.AUTHENTICATION_CREDENTIALS, "Refresh token"),
  ACCESS_TOKEN(TweakGroup.AUTHENTICATION_CREDENTIALS, "Access token"),
  INVALIDATE_ACCESS_TOKEN(TweakGroup.AUTHENTICATION_CREDENTIALS, "Invalidate access token"),
  INVALIDATE_REFRESH_TOKEN(TweakGroup.AUTHENTICATION_CREDENTIALS, "Invalidate refresh token"),
  INVALIDATE_ALL_CREDENTIALS(TweakGroup.AUTHENTICATION_CREDENTIALS, "Invalidate all credentials"),

  RENEW_SESSION(TweakGroup.AUTHENTICATION_ACTIONS, "Renew session"),
  LOGOUT_ALL_ACCOUNTS(TweakGroup.AUTHENTICATION_ACTIONS, "Logout From All Accounts"),

  /**
   * The units in these titles are display text only; no field holds or enforces a unit.
   */
  TIME_UNLOCKED(TweakGroup.PIN_FINGERPRINT_SETTINGS, "Time the app keep unlocked after unlock"),
  UNLOCK_RETRY_COUNT(TweakGroup.PIN_FINGERPRINT_SETTINGS, "Times the user can enter a wrong PIN/Fingerprint before logout"),
  USE_DEVICE_AUTHENTICATION(TweakGroup.PIN_FINGERPRINT_SETTINGS, "Use device authentication"),

  CRASH_APPLICATION(TweakGroup.CRASH_REPORTER, "Crash me baby!"),
  FORCE_ANR(TweakGroup.CRASH_REPORTER, "Hold me baby!"),

  HOME_SCREEN(TweakGroup.INITIAL_HOME_TAB, "Override initial home tab"),
  LOAD_DEPRECATED_TABS(TweakGroup.INITIAL_HOME_TAB, "Load deprecated tabs"),

  /**
   * The millisecond unit appears only in the title; the enum stores no value for it.
   */
  USER_INACTIVITY_TIME(TweakGroup.USER_INACTIVITY, "User inactivity time in millis"),
  EXPIRE_PENDING_TASKS_CACHE(TweakGroup.PENDING_TASKS_CACHE, "Expire cache"),

  CLEAR_SEEN_IN_APP_MESSAGES(TweakGroup.IN_APP_MESSAGES_CACHE, "Clear seen In-Apps"),

  IN_APP_MESSAGES_SHOW_PREVIEW(TweakGroup.IN_APP_MESSAGES_PREVIEW, "Show preview"),

  IN_APP_MESSAGES_ENABLED(TweakGroup.IN_APP_MESSAGES, "Enable in-app messages"),

  NATIVE_CONTACTS(TweakGroup.CONTACTS, "Native contacts"),


  /**
   * Each EXPLORE entry here shares one group, and only the last two carry subtitles.
   */
  EXPLORE_ENABLED(TweakGroup.EXPLORE, "Enable Explore Web Tab"),
  EXPLORE_URL(TweakGroup.EXPLORE, "Set Explore Tab Url"),
  EXPLORE_CLEAR_CACHE(TweakGroup.EXPLORE, "Clear cache",
      subtitle = "Any changes in Explore cache require an app restart to take effect"
  ),
  EXPLORE_RESET_CARD_INTERACTIONS(TweakGroup.EXPLORE, "Reset card interactions",
      subtitle = "Clears the Explore card interaction storage so the order of the cards will be exactly the same order as they have in backend"
  ),

  LOYALTY_CLEAR_CACHE(TweakGroup.LOYALTY_CACHE, "Clear saved data",
      subtitle = "This action requires an app restart to take effect"
  ),

  CREATE_TICKET(TweakGroup.SUPPORT, "Create ticket"),
  IS_TICKETING_ENABLED(TweakGroup.SUPPORT, "Enable ticketing"),
  IS_CONNECTIVITY_DIAGNOSTICS(TweakGroup.SUPPORT, "Enable connectivity diagnostics"),
  IS_AUTO_DIAGNOSTICS_ENABLED(TweakGroup.SUPPORT, "Enable auto diagnostics"),

  OPEN_SUPPORT_CHAT(TweakGroup.CHAT, "Open support chat"),
  ENABLE_LIVE_PERSON_CHAT(TweakGroup.CHAT, "Use LivePerson chat instead S1"),
  SUPPORT_CHAT_SHOW_START_BUTTON(TweakGroup.CHAT, "Show start chat button"),
  SUPPORT_CHAT_TRANSPORT(TweakGroup.CHAT, "Transport protocol"),

  DEVICE_MANUFACTURER(TweakGroup.DEVICE_INFO, "Device manufacturer"),
  DEVICE_MODEL(TweakGroup.DEVICE_INFO, "Device model"),
  CARRIER_NAME_SIM_1(TweakGroup.DEVICE_INFO, "Carrier name SIM 1"),
  DISPLAY_NAME_SIM_1(TweakGroup.DEVICE_INFO, "Display name SIM 1"),
  CARRIER_NAME_SIM_2(TweakGroup.DEVICE_INFO, "Carrier name SIM 2"),
  DISPLAY_NAME_SIM_2(TweakGroup.DEVICE_INFO, "Display name SIM 2"),
  IS_DUAL_SIM(TweakGroup.DEVICE_INFO, "Is dual sim"),
  IS_DATA_ENABLED(TweakGroup.DEVICE_INFO, "Is data enabled"),
  IS_SIM_ABSENT(TweakGroup.DEVICE_INFO, "Is sim absent"),

  /**
   * The ASSISTANT group is split in declaration order: ADAPTIVE_CARDS_VIEWER sits between these
   * four entries and RESET_ASSISTANT and SHOW_FAQ, so iterating values() does not yield all
   * ASSISTANT entries consecutively.
   */
  ENABLE_ASSISTANT(TweakGroup.ASSISTANT, "Enable assistant"),
  SHOW_ASSISTANT_TAB(TweakGroup.ASSISTANT, "Show assistant tab"),
  AURA_ID(TweakGroup.ASSISTANT, "Aura Id"),
  DIRECTLINE_TOKEN(TweakGroup.ASSISTANT, "Directline Token"),

  ADAPTIVE_CARDS_VIEWER(TweakGroup.ADAPTIVE_CARDS, "Adaptive cards viewer",
      subtitle = "Test adaptive cards in json format and see how they are rendered in our app"
  ),

  /**
   * Same group as the ASSISTANT entries above, but it comes after an ADAPTIVE_CARDS entry in
   * ordinal order.
   */
  RESET_ASSISTANT(TweakGroup.ASSISTANT, "Reset"),

  SHOW_FAQ(TweakGroup.ASSISTANT, "Show FAQ (Aura)"),

  STRICT_MODE(TweakGroup.STRICT_MODE, "Strict Mode",
      subtitle = "Strict mode errors in Thread Policy will cause the app to crash"),

  LEAK_CANARY(TweakGroup.LEAK_CANARY, "Leak Canary",
      subtitle = "Leaks detected by LeakCanary will cause the app to crash"),
  VIEW_LEAK_CANARY(TweakGroup.LEAK_CANARY, "View LeakCanary Reports",
      subtitle = "View recorded reports"),

  WEBVIEWS_DEBUG_OVERLAY_SWITCH(TweakGroup.WEBVIEWS_DEBUG_OVERLAY, "Show Overlay"),

  /**
   * The title "Url" is also used by WEBVIEWS_CUSTOM_URL_FOR_MODE_INFO in another group.
   */
  WEBVIEWS_CUSTOM_URL(TweakGroup.WEBVIEWS_DEBUG_URL_TESTER, "Url"),
  /**
   * The subtitle is joined from two string literals with +, which is resolved as one constant
   * string.
   */
  WEBVIEWS_CUSTOM_URL_OPEN(TweakGroup.WEBVIEWS_DEBUG_URL_TESTER, "Open Url (Inside app)",
      subtitle = "Open link navigating to the url from inside the app. "
          + "If url matches a native deeplink it will be interpreted, and if not it will be opened in a webview"),
  WEBVIEWS_CUSTOM_URL_OPEN_AS_EXTERNAL(TweakGroup.WEBVIEWS_DEBUG_URL_TESTER, "Open Url (As Applink/Deeplink)",
      subtitle = "Delegate in android system with an Intent to open url as a deeplink/applink, like opening the url from outside the app"),
  WEBVIEWS_ALLOW_ALL_URLS(TweakGroup.WEBVIEWS_DEBUG_URL_TESTER, "Allow WebView Bridge in all domains",
      subtitle = "Do not check if the urls is valid to use WebView Bridge methods"),

  WEBVIEWS_TEST_PAGE(TweakGroup.WEBVIEWS_TEST_PAGE, "Test Page",
      subtitle = "Test WebView functionalities over a local predefined html file with existing capabilities including bridge methods."),

  WEBVIEWS_CUSTOM_URL_FOR_MODE_INFO(TweakGroup.WEBVIEWS_MODES, "Url"),
  WEBVIEWS_MODE_INFO(TweakGroup.WEBVIEWS_MODES, "Show Mode Details For Url",
      subtitle = "Shows Webview mode information for url and how it was calculated."),
  WEBVIEWS_MODES_LIST(TweakGroup.WEBVIEWS_MODES, "Mode Config List"),

  WEBVIEWS_CLEAR_DATA(TweakGroup.WEBVIEWS_DATA_STORE, "Clear",
      subtitle = "Clear webview storage, cookies and cache"),

  FIREBASE_REMOTE_CONFIG_MAP(TweakGroup.FIREBASE_REMOTE_CONFIG, "Key/Value Map"),
  FIREBASE_REMOTE_CONFIG_FORCE_REFRESH(TweakGroup.FIREBASE_REMOTE_CONFIG, "Force Refresh"),

  FIREBASE_INSTANCE_ID_TOKEN(TweakGroup.FIREBASE_INSTANCE_ID, "Token"),

  ENABLE_APP_RATING(TweakGroup.APP_RATING, "Enable App Rating"),
  SHOW_APP_RATING_DIALOG(TweakGroup.APP_RATING, "Mark App Rating as pending"),

  APP_UPDATE_AVAILABLE(TweakGroup.APP_UPDATE_CONFIG, "Update Available"),
  APP_UPDATE_CLOSEABLE(TweakGroup.APP_UPDATE_CONFIG, "Is closeable"),
  APP_UPDATE_UPDATE_URL(TweakGroup.APP_UPDATE_CONFIG, "Update URL"),

  /**
   * The "(ms)" unit exists only in this title.
   */
  APP_UPDATE_CHECK_INTERVAL(TweakGroup.APP_UPDATE_CHECK_INTERVAL, "Check interval (ms)"),

  INBOX_ENABLED(TweakGroup.INBOX, "Enable Inbox"),
  INBOX_RESET(TweakGroup.INBOX, "Reset Inbox"),


  APP_THEME(TweakGroup.APP_THEME, "App Theme"),
  APP_THEME_LOAD(TweakGroup.APP_THEME, "Load Theme"),

  MISTICA_CATALOG(TweakGroup.MISTICA_CATALOG, "Open"),

  FORCE_GET_USER_SETTINGS_ERROR(TweakGroup.SETTINGS, "Force GetUserSettings error"),

  VALORIZA_ENABLED(TweakGroup.VALORIZA, "Enable Valoriza Tab"),
  VALORIZA_URL(TweakGroup.VALORIZA, "Set Valoriza Tab Url"),

  MAIS_ENABLED(TweakGroup.MAIS, "Enable Mais Tab"),
  MAIS_URL(TweakGroup.MAIS, "Set Mais Tab Url"),

  INVOICES_ENABLED(TweakGroup.INVOICES, "Enable Invoices Tab"),
  INVOICES_URL(TweakGroup.INVOICES, "Set Invoices Tab Url"),

  START_ENABLED(TweakGroup.START, "Enable Start Tab"),
  START_URL(TweakGroup.START, "Set Start Tab Url"),

  /**
   * The MAINTENANCE_MODE entries are told apart only by name and title; the numbered TAB entries
   * carry no index field.
   */
  MAINTENANCE_MODE_GENERAL(TweakGroup.MAINTENANCE_MODE, "Enable GENERAL maintenance"),
  MAINTENANCE_MODE_START(TweakGroup.MAINTENANCE_MODE, "Enable START maintenance"),
  MAINTENANCE_MODE_ACCOUNT(TweakGroup.MAINTENANCE_MODE, "Enable ACCOUNT maintenance"),
  MAINTENANCE_MODE_EXPLORE(TweakGroup.MAINTENANCE_MODE, "Enable EXPLORE maintenance"),
  MAINTENANCE_MODE_SUPPORT(TweakGroup.MAINTENANCE_MODE, "Enable SUPPORT maintenance"),
  MAINTENANCE_MODE_ASSISTANT(TweakGroup.MAINTENANCE_MODE, "Enable ASSISTANT maintenance"),
  MAINTENANCE_MODE_PROFILE(TweakGroup.MAINTENANCE_MODE, "Enable PROFILE maintenance"),
  MAINTENANCE_MODE_LOGIN(TweakGroup.MAINTENANCE_MODE, "Enable LOGIN maintenance"),
  MAINTENANCE_MODE_VALORIZA(TweakGroup.MAINTENANCE_MODE, "Enable VALORIZA maintenance"),
  MAINTENANCE_MODE_TAB_1(TweakGroup.MAINTENANCE_MODE, "Enable TAB 1 maintenance"),
  MAINTENANCE_MODE_TAB_2(TweakGroup.MAINTENANCE_MODE, "Enable TAB 2 maintenance"),
  MAINTENANCE_MODE_TAB_3(TweakGroup.MAINTENANCE_MODE, "Enable TAB 3 maintenance"),
  MAINTENANCE_MODE_TAB_4(TweakGroup.MAINTENANCE_MODE, "Enable TAB 4 maintenance"),
  MAINTENANCE_MODE_TAB_5(TweakGroup.MAINTENANCE_MODE, "Enable TAB 5 maintenance"),
  /**
   * The reset action shares the MAINTENANCE_MODE group with the switches it relates to; nothing
   * here links them beyond the group.
   */
  MAINTENANCE_MODE_RESET(TweakGroup.MAINTENANCE_MODE, "Reset Maintenance Tweaks"),

  /**
   * Each of the three permission entries has its own group, so each one is alone in its group.
   */
  ALL_INITIAL_PERMISSIONS(TweakGroup.PERMISSIONS_ALL, "Initial Permissions",
      subtitle = "List of initial permissions required by currently enabled features"),

  GRANTED_INITIAL_PERMISSIONS(TweakGroup.PERMISSIONS_GRANTED, "Granted initial Permissions",
      subtitle = "List of initial permissions already granted by the user"),

  REQUESTED_INITIAL_PERMISSIONS(TweakGroup.PERMISSIONS_REQUESTED, "Requested initial Permissions",
      subtitle = "List of initial permissions already requested to the user"),

  IS_ESIM_SUPPORTED(TweakGroup.ESIM, "Device with eSIM capabilities?"),
  ESIM_START_FLOW(TweakGroup.ESIM, "Start activation flow"),
  ESIM_START_FLOW_NO_MSISDN(TweakGroup.ESIM, "Start activation flow (No MSISDN)"),
  ESIM_OVERRIDE_ACTIVATION_FLOW_RESULT(TweakGroup.ESIM, "Override activation flow result"),

  /**
   * The subtitle is two literals joined with +, so it reaches callers as one string.
   */
  OPEN_APP_SYSTEM_SETTINGS(TweakGroup.DEEPLINKS, "Open app system settings",
      subtitle = "This will take you to the system settings for this app so you can manually configure it for opening deeplinks " +
          "to all the registered domains (required due to deeplink management changes in Android 12)"),

  PALITAGEM_IS_ENABLED_FOR_USER(TweakGroup.PALITAGEM, "Palitagem is enabled for user"),

  FOURTH_PLATFORM_BASE_URL(TweakGroup.FOURTH_PLATFORM_API_CLIENT, "Base URL"),
  FOURTH_PLATFORM_ACCESS_TOKEN(TweakGroup.FOURTH_PLATFORM_API_CLIENT, "Access token"),
  FOURTH_PLATFORM_USER_ID(TweakGroup.FOURTH_PLATFORM_API_CLIENT, "User ID"),

  IS_MEDALLIA_ENABLED(TweakGroup.MEDALLIA, "Enable Medallia sdk",
      subtitle = "If you logged in with this tweak disabled, you will have to log out and login again, so that Medallia works properly"),
  MEDALLIA_IS_IN_COOL_DOWN_PERIOD(TweakGroup.MEDALLIA, "Is in cool down period:"),
  /**
   * The "seconds" unit is stated only in the title.
   */
  MEDALLIA_COOL_DOWN_PERIOD_DURATION(TweakGroup.MEDALLIA, "Cool down period duration seconds"),
  MEDALLIA_CLEAR_CACHED_CONFIG(TweakGroup.MEDALLIA, "Clear persisted Medallia config"),

  CALL_INTERCEPTOR_PHONE(TweakGroup.CALL_INTERCEPTOR, "Phone"),
  SHOW_CALL_INTERCEPTOR(TweakGroup.CALL_INTERCEPTOR, "Show Call Interceptor (IVR)"),
  CALL_INTERCEPTOR_RESET_DISMISSED_COUNTER(TweakGroup.CALL_INTERCEPTOR, "Reset dismissed counter"),

  RESET_APP_CONSENTS(TweakGroup.APP_CONSENTS, "Reset All"),

  SHOW_NOTIFICATION(TweakGroup.NOTIFICATIONS, "Show Notification"),

  QUALTRICS_SHOULD_FORCE_PRODUCTION_PROJECT(TweakGroup.QUALTRICS, "Force production project"),

  OPEN_AREA_ENABLED(TweakGroup.OPEN_AREA_CONFIG, "Enable Open Area"),
  /**
   * The semicolon closes the constant list; Kotlin requires it here because members follow in the
   * enum body.
   */
  ;

  /**
   * key is computed again on each read from the constant name. Renaming a constant changes its
   * key, and the old key then no longer resolves through fromKey.
   */
  val key: String
    get() = KEY_PREFIX + name

  /**
   * KEY_PREFIX is private, so the prefix is reachable outside only through key and fromKey.
   */
  companion object {
    /**
     * The prefix holds no regex metacharacters, so when fromKey compiles it as a Pattern it
     * matches literally.
     */
    private const val KEY_PREFIX = "tweak_"

    // Yields an empty Optional when the key does not name a known tweak.
    @JvmStatic
    fun fromKey(key: String): Optional<TweakId> {
      // Only IllegalArgumentException is caught. valueOf throws it when no constant has the
      // stripped name, including for an empty result and for a name that differs only in case.
      return try {
        // replaceFirst removes the first "tweak_" wherever it occurs, not only at the start.
        // "tweak_STAGE" becomes "STAGE" and resolves. "STAGE" has no prefix, so it is passed on
        // unchanged and also resolves. "xtweak_STAGE" becomes "xSTAGE" and fails. The Pattern is
        // compiled anew on every call.
        Optional(
            valueOf(
                Pattern.compile(KEY_PREFIX).matcher(key).replaceFirst("")
            )
        )
      } catch (e: IllegalArgumentException) {
        // Every key that does not resolve maps to this same empty result, so callers cannot tell
        // an unknown name from a badly formed key.
        Optional.empty()
      }
    }
  }
}
