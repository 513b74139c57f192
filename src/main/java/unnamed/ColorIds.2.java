/*
 * Holds integer resource ids for card view background and shadow colors, as mutable static fields.
 */
package unnamed;

public final class ColorIds {
    public static int cardview_dark_background = 2131099764;
    public static int cardview_light_background = 2131099765;
    public static int cardview_shadow_end_color = 2131099766;
    public static int cardview_shadow_start_color = 2131099767;
}
