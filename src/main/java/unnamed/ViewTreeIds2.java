/*
 * Holds one public, non-final static integer resource identifier.
 */
package unnamed;

public final class ViewTreeIds2 {
    public static int view_tree_disjoint_parent = 2131362932;
}
