package com.elrefen.messenger.ui.fragment;

import android.os.Bundle;

import com.elrefen.web.ui.WebUIConfiguration;

public final class WebNavigationFragmentFactory {
    public String defaultScreenName;
    public boolean hasNestedScrolling;
    public boolean hasOptionsMenu;
    public WebUIConfiguration uiConfiguration;
    public boolean openStayModesOnNewWindow;

    // Bit 1 of defaultsMask resets comesFromProfile, bit 2 clears tabId.
    public static WebNavigationFragment createFragment$default(WebNavigationFragmentFactory webNavigationFragmentFactory, boolean comesFromProfile, String tabId, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            comesFromProfile = false;
        }
        if ((defaultsMask & 2) != 0) {
            tabId = null;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("has_options_menu", webNavigationFragmentFactory.hasOptionsMenu);
        bundle.putBoolean("has_nested_scrolling", webNavigationFragmentFactory.hasNestedScrolling);
        bundle.putBoolean("comes_from_profile", comesFromProfile);
        String screenName = webNavigationFragmentFactory.defaultScreenName;
        // The screen name and tab id keys are left out of the arguments when null, so readers must
        // treat a missing key as absent.
        if (screenName != null) {
            bundle.putString("default_screen_name", screenName);
        }
        // The UI configuration is always stored, even when null.
        bundle.putSerializable("extra_ui_configuration", webNavigationFragmentFactory.uiConfiguration);
        if (tabId != null) {
            bundle.putString("tab_id", tabId);
        }
        WebNavigationFragment webNavigationFragment = new WebNavigationFragment();
        webNavigationFragment.setArguments(bundle);
        return webNavigationFragment;
    }

    /**
     * Sets the UI configuration the next fragment is created with.
     */
    public WebNavigationFragmentFactory withUIConfiguration(WebUIConfiguration uiConfiguration) {
        this.uiConfiguration = uiConfiguration;
        return this;
    }

    /**
     * Sets the UI configuration and default screen name of a tab's fragment. Whether stay modes
     * open in a new window is kept here; the fragment's arguments do not carry it.
     */
    public WebNavigationFragmentFactory withUiConfig(WebUIConfiguration uiConfiguration, String screenName, boolean openStayModesOnNewWindow) {
        this.uiConfiguration = uiConfiguration;
        this.defaultScreenName = screenName;
        this.openStayModesOnNewWindow = openStayModesOnNewWindow;
        return this;
    }

    /**
     * The next fragment's web view scrolls nested inside its parent.
     */
    public WebNavigationFragmentFactory withNestedScrolling() {
        this.hasNestedScrolling = true;
        return this;
    }

    /**
     * Creates a tab's fragment; platform is the tab id.
     */
    public WebNavigationFragment createFragment(String platform) {
        return createFragment$default(this, false, platform, 1);
    }

    /**
     * Creates the fragment with no tab id; comesFromProfile marks the white profile variant.
     */
    public WebNavigationFragment create(boolean comesFromProfile) {
        return createFragment$default(this, comesFromProfile, null, 2);
    }
}
