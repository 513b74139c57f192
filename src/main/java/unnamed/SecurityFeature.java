/*
 * Lists three security features, each with a lowercase string key. ALL_FEATURES holds them in
 * declaration order, and Companion has no members.
 */
package unnamed;

public enum SecurityFeature {
    SECURITY("security"),
    OPT_IN_OUT_SDKS("opt_in_out_sdks"),
    SCREEN_CAPTURE_DETECTION("screen_capture_detection");
    
    public static final kotlin.enums.EnumEntries<SecurityFeature> ALL_FEATURES = kotlin.enums.EnumEntriesKt.enumEntries(new SecurityFeature[]{SecurityFeature.SECURITY, SecurityFeature.OPT_IN_OUT_SDKS, SecurityFeature.SCREEN_CAPTURE_DETECTION});
    public static final Companion COMPANION = new Companion();
    public final String key;

    public static final class Companion {
    }

    SecurityFeature(String str) {
        this.key = str;
    }
}
