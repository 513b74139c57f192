/*
 * Rebuilds a WebConfig from stored preferences and converts navigation modes between their stored
 * form and domain objects. loadConfig, synchronized on the instance, reads plain values from
 * preferences and takes allowed domains from remoteConfig, with preferences as the fallback. It
 * then fills dashboard sections from parallel delimited strings and navigation modes from a JSON
 * string. toNavigationModes and packNavigationModes are the two directions of one format: a list
 * of modes and a list of URL pattern sets matched by index.
 */
package unnamed;

import android.text.TextUtils;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.config.storage.NavigationModesPatternsDO;
import com.elrefen.messenger.config.storage.WebNavigationModeDO;
import com.elrefen.web.domain.WebNavigationMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SharedPreferencesWebConfigStorage {
    public final PrefsDataStore preferences;
    public final PrefsDataStore remoteConfig;
    public final JsonParser jsonParser;
    public final JobExecutor webNavigationRepository;

    public SharedPreferencesWebConfigStorage(JobExecutor webNavigationRepository, PrefsDataStore preferences, PrefsDataStore remoteConfig, JsonParser jsonParser) {
        this.webNavigationRepository = webNavigationRepository;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
        this.jsonParser = jsonParser;
    }

    public final synchronized WebConfig loadConfig() {
        WebConfig webConfig = new WebConfig();

        webConfig.vozDigitalUrl = preferences.getString(WebConfigKeys.VOZ_DIGITAL_URL);
        webConfig.mgmUrl = preferences.getString(WebConfigKeys.MGM_URL);
        String carrierCodes = preferences.getString(WebConfigKeys.MVNO_CARRIER_CODES);
        // A missing value becomes "", and "".split(",") yields one empty string, so the set then
        // holds {""} rather than being empty. "a,b,," gives {"a","b"}, because String.split drops
        // trailing empty pieces.
        webConfig.mvnoCarrierCodes = new HashSet<>(Arrays.asList(
                (carrierCodes == null ? "" : carrierCodes).split(",")
        ));
        webConfig.isCustomer = preferences.getBoolean(WebConfigKeys.IS_CUSTOMER, false);
        webConfig.isMultiSubscriptionEnabled = preferences.getBoolean(WebConfigKeys.MULTI_SUBSCRIPTION_ENABLED, false);
        webConfig.primarySubscriptionMsisdn = preferences.getString(WebConfigKeys.PRIMARY_SUBSCRIPTION_MSISDN);
        webConfig.externalRenewSessionUrl = preferences.getString(WebConfigKeys.EXTERNAL_RENEW_SESSION_URL);
        webConfig.loadUnknownDomainsExternally = preferences.getBoolean(WebConfigKeys.LOAD_UNKNOWN_DOMAINS_EXTERNALLY, false);

        // Remote configuration wins; local preferences are the fallback
        Set<String> allowedDomains = remoteConfig.getStringSet(WebConfigKeys.ALLOWED_DOMAINS);
        // Only an empty remote set switches to the local one; a non-empty remote set replaces the
        // local values entirely.
        if (allowedDomains.isEmpty()) {
            allowedDomains = preferences.getStringSet(WebConfigKeys.ALLOWED_DOMAINS);
        }
        webConfig.allowedDomains = allowedDomains;

        loadNavigationPatterns(webConfig);
        loadNavigationModes(webConfig);

        return webConfig;
    }

    public final void loadNavigationPatterns(WebConfig webConfig) {
        String urlPatterns = preferences.getString(WebConfigKeys.URL_PATTERNS);
        String titlePatterns = preferences.getString(WebConfigKeys.TITLE_PATTERNS);
        String showHeadersPatterns = preferences.getString(WebConfigKeys.SHOW_HEADERS_PATTERNS);
        String showReloadIconPatterns = preferences.getString(WebConfigKeys.SHOW_RELOAD_ICON_PATTERNS);

        // TextUtils.split returns an empty array for empty text, so a missing URL list yields no
        // dashboard sections. URLs and headers are comma-separated while titles and reload icons
        // are space-separated, and all four lists are matched by position.
        String[] urls = TextUtils.split(urlPatterns == null ? "" : urlPatterns, ",");
        String[] titles = TextUtils.split(titlePatterns == null ? "" : titlePatterns, " ");
        String[] showHeaders = TextUtils.split(showHeadersPatterns == null ? "" : showHeadersPatterns, ",");
        String[] showReloadIcon = TextUtils.split(showReloadIconPatterns == null ? "" : showReloadIconPatterns, " ");

        List<DashboardSection> dashboardSections = new ArrayList<>();

        // Only the URL list sets the count. With urls "a,b" and headers "h1,h2,h3", h3 is ignored.
        for (int i = 0; i < urls.length; i++) {
            String url = urls[i];
            // A URL without a matching title entry gets a null title.
            String title = i < titles.length ? titles[i] : null;
            String showHeader = i < showHeaders.length ? showHeaders[i] : null;
            // "EMPTY" marks a slot with no header; it ends up null, the same as a missing entry.
            if ("EMPTY".equals(showHeader)) {
                showHeader = null;
            }
            String showReloadIconParam = null;
            // An empty slot, such as the middle piece of "x  y" split on single spaces, also gives
            // a null reload icon.
            if (showReloadIcon.length > i && !showReloadIcon[i].isEmpty()) {
                showReloadIconParam = showReloadIcon[i];
            }

            dashboardSections.add(new DashboardSection(url, title, showHeader, showReloadIconParam));
        }
        webConfig.dashboardSections = dashboardSections;
    }

    public final void loadNavigationModes(WebConfig webConfig) {
        WebNavigationModeList navigationModePatterns = new WebNavigationModeList();
        // Any RuntimeException while reading or parsing is logged and the empty list is kept, so a
        // bad JSON string does not stop loadConfig.
        try {
            String navigationModePatternsJSON = preferences.getString(WebConfigKeys.NAVIGATION_MODE_PATTERNS);
            // With no stored JSON, the empty list is kept and nothing is logged.
            if (null != navigationModePatternsJSON) {
                NavigationModesPatternsDO navigationModesPatternsDO = jsonParser.fromJson(NavigationModesPatternsDO.class, navigationModePatternsJSON);
                navigationModePatterns = toNavigationModes(navigationModesPatternsDO);
            }
        } catch (RuntimeException e) {
            Logger.warning("SharedPreferencesWebConfigStorage", "Error retrieving navigation modes from shared preferences!", e);
        }
        // Wrapped even when empty, so webNavigationModes is set on every call.
        webConfig.webNavigationModes = new UserAgentBuilder(navigationModePatterns);
    }

    /**
     * Reads the two lists in step: mode i is paired with urlPatterns.get(i). urlPatterns must
     * therefore hold at least as many entries as navigationModes, or get throws.
     */
    public static WebNavigationModeList toNavigationModes(NavigationModesPatternsDO navigationModesPatternsDO) {
        WebNavigationModeList webNavigationModes = new WebNavigationModeList();

        List<WebNavigationModeDO> navigationModesDO = navigationModesPatternsDO.navigationModes;
        for (int i = 0, size = navigationModesDO.size(); i < size; i++) {
            WebNavigationModeDO webNavigationModeDO = navigationModesDO.get(i);
            // A missing value counts as false
            Optional hideShareButton = Optional.ofNullable(webNavigationModeDO.supervised);
            Object hideShareButtonValue = Boolean.FALSE;
            if (hideShareButton.value != null) {
                hideShareButtonValue = hideShareButton.value;
            }
            // The eighteenth argument is always false, and the nineteenth carries supervised.
            WebNavigationMode webNavigationMode = new WebNavigationMode(
                    webNavigationModeDO.name,
                    webNavigationModeDO.isBlockingPageLoading,
                    webNavigationModeDO.isHomeTopMode,
                    webNavigationModeDO.refreshOnClose,
                    webNavigationModeDO.isTopBar,
                    webNavigationModeDO.topBarLightColor,
                    webNavigationModeDO.topBarDarkColor,
                    webNavigationModeDO.topBarLightColorVariant,
                    webNavigationModeDO.topBarDarkColorVariant,
                    webNavigationModeDO.keepTitle,
                    webNavigationModeDO.fixedTitle,
                    webNavigationModeDO.concurrentLoadDelay,
                    webNavigationModeDO.waitForJsEventDelay,
                    webNavigationModeDO.presentation,
                    webNavigationModeDO.dismissOnBack,
                    webNavigationModeDO.cleanCookiesBeforeLoad,
                    webNavigationModeDO.inhibitMvnoPushCategories,
                    false,
                    (Boolean) hideShareButtonValue,
                    webNavigationModeDO.autoRefreshOnError,
                    webNavigationModeDO.refreshAction);
            Set urlPatterns = navigationModesPatternsDO.urlPatterns.get(i);
            webNavigationModes.add(new GradientStop<WebNavigationMode, Set<String>>(webNavigationMode, urlPatterns));
        }
        return webNavigationModes;
    }

    /**
     * Builds the stored form that toNavigationModes reads. Each mode goes through
     * WebNavigationModeMapper and then WebNavigationModeMapper2 into one list. A second walk over
     * navigationModes through NativeContactsLoader gives the pattern list, so both lists follow
     * the order in which navigationModes yields its modes.
     */
    public final NavigationModesPatternsDO packNavigationModes(WebNavigationModeList navigationModes) {
        List navigationModesDO = (List) LazySequence.fromIterable(navigationModes)
                .map(new WebNavigationModeMapper())
                .map(new WebNavigationModeMapper2(this))
                .bind(StreamCollectors.toList());

        Iterator patternsIterator = new MapIterator<>(
                new IterableIterator<>(navigationModes),
                new NativeContactsLoader()
        );
        // Only the collector's accumulator is used, filling patterns directly, and that ArrayList
        // itself is what gets stored.
        StreamCollectors.Collector collector = StreamCollectors.toList();
        ArrayList patterns = new ArrayList<>();
        while (patternsIterator.hasNext()) {
            Object pattern = patternsIterator.next();
            collector.accumulator.accept(patterns, pattern);
        }

        return new NavigationModesPatternsDO(navigationModesDO, patterns);
    }

}
