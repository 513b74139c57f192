/*
 * Three view tag ids, each with the same value as the same-named field in ViewIdResources.
 */
package unnamed;

public final class ViewTagIds {
    public static int fragment_container_view_tag = 2131362276;
    public static int special_effects_controller_view_tag = 2131362792;
    public static int visible_removing_fragment_view_tag = 2131362938;
}
