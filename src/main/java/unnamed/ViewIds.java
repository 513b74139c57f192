package unnamed;

/**
 * Holds the resource id of the view tree lifecycle owner tag.
 */
public final class ViewIds {
    public static int view_tree_lifecycle_owner = 2131362933;
}
