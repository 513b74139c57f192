/*
 * Declares fourteen preference keys as shared ValueWrapper constants. Each one pairs a
 * prefs.web_config key string with the same second argument, 5. After them come thirteen ordinal
 * aliases that point at the existing instances instead of building new ones. Because an alias and
 * its named key are one object, an identity comparison between them holds.
 */
package unnamed;

/**
 * The preference keys the web configuration is stored under.
 */
public final class WebConfigKeys {
    /**
     * These strings are the names the settings are stored under, so renaming one leaves a value
     * saved under the old name unread.
     */
    public static final ValueWrapper VOZ_DIGITAL_URL = new ValueWrapper("prefs.web_config.voz_digital_url", 5);
    public static final ValueWrapper MGM_URL = new ValueWrapper("prefs.web_config.mgm_url", 5);
    public static final ValueWrapper MVNO_CARRIER_CODES = new ValueWrapper("prefs.web_config.mvno_carrier_codes", 5);
    public static final ValueWrapper IS_CUSTOMER = new ValueWrapper("prefs.web_config.is_customer", 5);
    public static final ValueWrapper MULTI_SUBSCRIPTION_ENABLED = new ValueWrapper("prefs.web_config.multi_subscription_enabled", 5);
    public static final ValueWrapper PRIMARY_SUBSCRIPTION_MSISDN = new ValueWrapper("prefs.web_config.primary_subscription_msisdn", 5);
    public static final ValueWrapper EXTERNAL_RENEW_SESSION_URL = new ValueWrapper("prefs.web_config.external_renew_session_url", 5);
    public static final ValueWrapper LOAD_UNKNOWN_DOMAINS_EXTERNALLY = new ValueWrapper("prefs.web_config.load_unknown_domains_externally", 5);
    public static final ValueWrapper URL_PATTERNS = new ValueWrapper("prefs.web_config.url_patterns", 5);
    public static final ValueWrapper TITLE_PATTERNS = new ValueWrapper("prefs.web_config.title_patterns", 5);
    public static final ValueWrapper SHOW_HEADERS_PATTERNS = new ValueWrapper("prefs.web_config.show_headers_patterns", 5);
    public static final ValueWrapper SHOW_RELOAD_ICON_PATTERNS = new ValueWrapper("prefs.web_config.show_reload_icon_patterns", 5);
    public static final ValueWrapper NAVIGATION_MODE_PATTERNS = new ValueWrapper("prefs.web_config.navigation_mode_patterns", 5);
    /** Read from the remote configuration first; the stored value is only the fallback. */
    public static final ValueWrapper ALLOWED_DOMAINS = new ValueWrapper("prefs.web_config.allowed_domains", 5);

    /*
     * The thirteen entries a repository reset clears: every stored key above except the allowed
     * domains, in the order they are declared.
     */
    public static final ValueWrapper FIRST_ENTRY = VOZ_DIGITAL_URL;
    /**
     * Each alias comes after its target because static initializers run top to bottom. A
     * simple-name reference to a key declared further down would not compile.
     */
    public static final ValueWrapper SECOND_ENTRY = MGM_URL;
    public static final ValueWrapper THIRD_ENTRY = MVNO_CARRIER_CODES;
    public static final ValueWrapper FOURTH_ENTRY = IS_CUSTOMER;
    public static final ValueWrapper FIFTH_ENTRY = MULTI_SUBSCRIPTION_ENABLED;
    public static final ValueWrapper SIXTH_ENTRY = PRIMARY_SUBSCRIPTION_MSISDN;
    public static final ValueWrapper SEVENTH_ENTRY = EXTERNAL_RENEW_SESSION_URL;
    public static final ValueWrapper EIGHTH_ENTRY = LOAD_UNKNOWN_DOMAINS_EXTERNALLY;
    public static final ValueWrapper NINTH_ENTRY = URL_PATTERNS;
    public static final ValueWrapper TENTH_ENTRY = TITLE_PATTERNS;
    public static final ValueWrapper ELEVENTH_ENTRY = SHOW_HEADERS_PATTERNS;
    public static final ValueWrapper TWELFTH_ENTRY = SHOW_RELOAD_ICON_PATTERNS;
    /**
     * ALLOWED_DOMAINS is the one key without an alias. A newly added key also gets no ordinal
     * alias unless one is declared here, continuing the count after THIRTEENTH_ENTRY.
     */
    public static final ValueWrapper THIRTEENTH_ENTRY = NAVIGATION_MODE_PATTERNS;

    /**
     * The private constructor keeps the class a holder of constants that is never instantiated.
     */
    private WebConfigKeys() {
    }
}
