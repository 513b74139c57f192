package unnamed;

/**
 * The web view settings the web navigation screen's composition hands to its providers; the
 * application component supplies them through webViewSettingsProvider.
 */
public final class WebViewSettings {
}
