/*
 * Integer resource identifiers for two transition resources, held as mutable static fields.
 */
package unnamed;

public final class TransitionResources {
    public static int transition_manager_novum_login_activity = 2132148224;
    public static int transition_scene_splash_to_content = 2132148225;
}
