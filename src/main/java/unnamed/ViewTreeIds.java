/*
 * Copies the id of the saved-state registry owner for the view tree from R into a static field
 * that can be changed.
 */
package unnamed;

public final class ViewTreeIds {
    public static int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
}
