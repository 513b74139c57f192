package unnamed;

/**
 * Holds the resource id of the view tree lifecycle owner tag and the ids of the login start
 * background views.
 */
public final class ViewIds {
    public static int view_tree_lifecycle_owner = 2131362933;
    public static int background = R.id.background;
    public static int background_video = R.id.background_video;
    public static int background_animation = R.id.background_animation;
    public static int scene_container = R.id.scene_container;
}
