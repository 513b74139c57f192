package unnamed;

/**
 * Styleable attribute array for the nested-scroll web view, with each field holding an index into
 * it.
 */
public final class NestedScrollWebViewAttrs {

    public static int[] NestedScrollWebView;

    /**
     * Never assigned, so it keeps index 0, the first entry of the array.
     */
    public static int NestedScrollWebView_blockNestedScrollingOnInternalContentScrolls;

    public static int NestedScrollWebView_coordinatorBottomMatchingEnabled;

    static {
        NestedScrollWebViewAttrs.NestedScrollWebView_coordinatorBottomMatchingEnabled = 1;
        NestedScrollWebViewAttrs.NestedScrollWebView = new int[] { 2130968718, 2130969227 };
    }
}
