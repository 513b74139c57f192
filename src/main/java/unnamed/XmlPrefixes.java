/*
 * Holds two shared PrefixMatcher constants, built once at class load: one for text starting with
 * "<svg" and one for "<".
 */
package unnamed;

public final class XmlPrefixes {
    public static final PrefixMatcher SVG_PREFIX_MATCHER;
    public static final PrefixMatcher TAG_OPEN_MATCHER;

    static {
        PrefixMatcher defaultMatcher = PrefixMatcher.DEFAULT;
        SVG_PREFIX_MATCHER = PrefixMatcher.Companion.prefix("<svg");
        TAG_OPEN_MATCHER = PrefixMatcher.Companion.prefix("<");
    }
}
