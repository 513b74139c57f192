/*
 * Holds integer attribute identifiers as public static fields, one per attribute name, such as
 * font, keylines, layout_anchor and statusBarBackground. The fields are static but not final, so
 * they are not compile-time constants: each use reads the current field value at run time instead
 * of a value inlined into the calling code.
 */
package unnamed;

public final class Attr {
    public static int alpha = 2130968629;
    public static int coordinatorLayoutStyle = 2130969228;
    public static int font = 2130969541;
    public static int fontProviderAuthority = 2130969543;
    public static int fontProviderCerts = 2130969544;
    public static int fontProviderFetchStrategy = 2130969546;
    public static int fontProviderFetchTimeout = 2130969547;
    public static int fontProviderPackage = 2130969548;
    public static int fontProviderQuery = 2130969549;
    public static int fontStyle = 2130969551;
    public static int fontVariationSettings = 2130969552;
    public static int fontWeight = 2130969553;
    public static int keylines = 2130969730;
    public static int layout_anchor = 2130969747;
    public static int layout_anchorGravity = 2130969748;
    public static int layout_behavior = 2130969749;
    public static int layout_dodgeInsetEdges = 2130969798;
    public static int layout_insetEdge = 2130969811;
    public static int layout_keyline = 2130969812;
    public static int statusBarBackground = 2130970314;
    public static int ttcIndex = 2130970618;
}
