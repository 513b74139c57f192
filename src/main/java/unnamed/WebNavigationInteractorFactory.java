package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Builds a web screen's navigator: the fragment, the mode lookup for URLs, the web configuration,
 * the current section state, the secure URI check, the logger, the debug flag, the reload URL
 * mapper, the top-mode home URLs, the JavaScript bridge check, the dark mode check, the colour
 * parser, the variant check and the open non-home modes, in that order. Each is read from its
 * input when asked.
 */
public final class WebNavigationInteractorFactory implements Provider6<WebNavigator2> {
    public final Object[] inputs;

    public WebNavigationInteractorFactory(Object fragment, Object modeForUrl, Object webConfiguration, Object sectionState, Object secureUriValidator, Object logger, Object debugEnabled, Object reloadUrl, Object topModeHomeUrls, Object useJavascriptBridge, Object darkModeEnabled, Object parseToColorHex, Object validVariant, Object openNonHomeTopModes) {
        this.inputs = new Object[]{fragment, modeForUrl, webConfiguration, sectionState, secureUriValidator, logger, debugEnabled, reloadUrl, topModeHomeUrls, useJavascriptBridge, darkModeEnabled, parseToColorHex, validVariant, openNonHomeTopModes};
    }

    @Override
    public WebNavigator2 get() {
        Object[] v = new Object[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            v[i] = FactoryInputs.resolve(inputs[i]);
        }
        return new WebNavigator2((Fragment) v[0], (ModeForUrlResolver) v[1], (WebConfigurationProvider) v[2], (SectionStateProvider) v[3], (DeepLinkValidator) v[4], (AppLogger) v[5], (DebugFlagProvider) v[6], (StringMapper) v[7], (TopModeHomeUrlsProvider) v[8], (WebViewBridgeSecurity) v[9], (AccountProvider) v[10], (ColorHexParser) v[11], (CompositeProvider) v[12], (OpenNonHomeModesProvider) v[13]);
    }
}
