package com.elrefen.messenger.config.storage;

import java.util.List;
import java.util.Set;

/**
 * The web navigation modes as stored, with the URL patterns of each mode at the same index.
 */
public final class NavigationModesPatternsDO {
    public final List<WebNavigationModeDO> navigationModes;
    public final List<Set<String>> urlPatterns;

    public NavigationModesPatternsDO(List<WebNavigationModeDO> navigationModes, List<Set<String>> urlPatterns) {
        this.navigationModes = navigationModes;
        this.urlPatterns = urlPatterns;
    }
}
