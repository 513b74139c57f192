/*
 * One static, non-final int field holding a resource identifier value.
 */
package unnamed;

public final class ViewTreeResources {
    public static int view_tree_view_model_store_owner = 2131362936;
}
