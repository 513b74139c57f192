/*
 * Holds one stored web navigation mode as final public fields that the constructor fills once and
 * nothing in the class changes afterwards. NavigationModesPatternsDO keeps a list of these beside
 * a list of URL pattern sets, so a mode and its patterns are paired by index. The class has no
 * logic of its own and keeps every value exactly as the caller passed it, nulls included.
 */
package com.elrefen.messenger.config.storage;

import java.util.Set;

/**
 * A web navigation mode as it is stored in the preferences, one field for each field of
 * WebNavigationMode.
 */
public final class WebNavigationModeDO {
    public final String name;
    public final boolean isBlockingPageLoading;
    public final boolean isHomeTopMode;
    public final boolean refreshOnClose;
    public final String refreshAction;
    public final boolean isTopBar;
    public final boolean keepTitle;
    public final String fixedTitle;
    /**
     * Both delays are kept as given, with no unit, range or sign check, so zero or negative values
     * pass through unchanged.
     */
    public final long concurrentLoadDelay;
    public final long waitForJsEventDelay;
    public final String presentation;
    public final boolean dismissOnBack;
    public final boolean cleanCookiesBeforeLoad;
    public final boolean autoRefreshOnError;
    public final String topBarLightColor;
    public final String topBarDarkColor;
    public final String topBarLightColorVariant;
    public final String topBarDarkColorVariant;
    /** Absent in modes stored before it existed; read as false. */
    public final Boolean supervised;
    /**
     * The constructor keeps the caller's set object itself, so later changes made to that set
     * through another reference show up here even though the field is final.
     */
    public final Set<String> inhibitMvnoPushCategories;

    /**
     * Arguments are positional and many neighbours share a type (runs of booleans and strings, and
     * the two longs), so swapping two of them still compiles and stores values in the wrong
     * fields; call sites must keep this exact order.
     */
    public WebNavigationModeDO(String name, boolean isBlockingPageLoading, boolean isHomeTopMode, boolean refreshOnClose,
            String refreshAction, boolean isTopBar, boolean keepTitle, String fixedTitle, long concurrentLoadDelay,
            long waitForJsEventDelay, String presentation, boolean dismissOnBack, boolean cleanCookiesBeforeLoad,
            boolean autoRefreshOnError, String topBarLightColor, String topBarDarkColor, String topBarLightColorVariant,
            String topBarDarkColorVariant, Boolean supervised, Set<String> inhibitMvnoPushCategories) {
        this.name = name;
        this.isBlockingPageLoading = isBlockingPageLoading;
        this.isHomeTopMode = isHomeTopMode;
        this.refreshOnClose = refreshOnClose;
        this.refreshAction = refreshAction;
        this.isTopBar = isTopBar;
        this.keepTitle = keepTitle;
        this.fixedTitle = fixedTitle;
        this.concurrentLoadDelay = concurrentLoadDelay;
        this.waitForJsEventDelay = waitForJsEventDelay;
        this.presentation = presentation;
        this.dismissOnBack = dismissOnBack;
        this.cleanCookiesBeforeLoad = cleanCookiesBeforeLoad;
        this.autoRefreshOnError = autoRefreshOnError;
        this.topBarLightColor = topBarLightColor;
        this.topBarDarkColor = topBarDarkColor;
        this.topBarLightColorVariant = topBarLightColorVariant;
        this.topBarDarkColorVariant = topBarDarkColorVariant;
        this.supervised = supervised;
        this.inhibitMvnoPushCategories = inhibitMvnoPushCategories;
    }
}
