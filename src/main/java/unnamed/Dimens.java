/*
 * Table of static int ids named after dimension entries, grouped by name prefix. The fields are
 * not final, so they are not compile-time constants and can be reassigned at run time. Within each
 * block the ids are consecutive, with gaps between blocks.
 */
package unnamed;

public final class Dimens {

    /**
     * The compat_ block runs without gaps through seven ids, covering button insets, button
     * padding, control corner and notification large-icon limits.
     */
    public static int compat_button_inset_horizontal_material = 2131165299;

    public static int compat_button_inset_vertical_material = 2131165300;

    public static int compat_button_padding_horizontal_material = 2131165301;

    public static int compat_button_padding_vertical_material = 2131165302;

    public static int compat_control_corner_material = 2131165303;

    public static int compat_notification_large_icon_max_height = 2131165304;

    public static int compat_notification_large_icon_max_width = 2131165305;

    /**
     * The three fastscroll entries (thickness, margin, minimum range) sit apart from the compat_
     * block, leaving a gap in the numbering.
     */
    public static int fastscroll_default_thickness = 2131165371;

    public static int fastscroll_margin = 2131165372;

    public static int fastscroll_minimum_range = 2131165373;

    /**
     * The hoodlib entries come in pairs for header and standard text size, each with an _sm
     * variant next to it, followed by padding and toolbar elevation.
     */
    public static int hoodlib_header_text_size = 2131165388;

    public static int hoodlib_header_text_size_sm = 2131165389;

    public static int hoodlib_side_padding = 2131165390;

    public static int hoodlib_small_horizontal_padding = 2131165391;

    public static int hoodlib_standard_text_size = 2131165392;

    public static int hoodlib_standard_text_size_sm = 2131165393;

    public static int hoodlib_toolbar_elevation = 2131165394;

    /**
     * The item_touch_helper entries follow straight on from the hoodlib block: drag scroll per
     * frame and two swipe escape velocities.
     */
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131165395;

    public static int item_touch_helper_swipe_escape_max_velocity = 2131165396;

    public static int item_touch_helper_swipe_escape_velocity = 2131165397;

    /**
     * The notification_ block is a separate run of fifteen consecutive ids covering icon sizes,
     * margins, paddings and text sizes.
     */
    public static int notification_action_icon_size = 2131166262;

    public static int notification_action_text_size = 2131166263;

    public static int notification_big_circle_margin = 2131166264;

    public static int notification_content_margin_start = 2131166265;

    public static int notification_large_icon_height = 2131166266;

    public static int notification_large_icon_width = 2131166267;

    public static int notification_main_column_padding_top = 2131166268;

    public static int notification_media_narrow_margin = 2131166269;

    public static int notification_right_icon_size = 2131166270;

    public static int notification_right_side_padding_top = 2131166271;

    public static int notification_small_icon_background_padding = 2131166272;

    public static int notification_small_icon_size_as_large = 2131166273;

    public static int notification_subtext_size = 2131166274;

    public static int notification_top_pad = 2131166275;

    public static int notification_top_pad_large_text = 2131166276;
}
