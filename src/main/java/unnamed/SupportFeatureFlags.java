package unnamed;

public final class SupportFeatureFlags extends PreferencesBase {
   /**
    * Preference key for the support-link-to-agent flag; the 5 is passed through as given.
    */
   public static final PreferenceKey CONVERT_SUPPORT_LINK_TO_AGENT = new PreferenceKey("support.is_convert_support_link_to_agent", 5);
}
