/*
 * Holds integer resource ids for drawables used by call answer and decline icons, including low
 * and video variants, and for notification backgrounds and icon backgrounds with low, normal and
 * pressed variants. The ids are mutable static fields.
 */
package unnamed;

public final class DrawableIds8 {
    public static int ic_call_answer = 2131230941;
    public static int ic_call_answer_low = 2131230942;
    public static int ic_call_answer_video = 2131230943;
    public static int ic_call_answer_video_low = 2131230944;
    public static int ic_call_decline = 2131230945;
    public static int ic_call_decline_low = 2131230946;
    public static int notification_action_background = 2131231142;
    public static int notification_bg = 2131231143;
    public static int notification_bg_low = 2131231144;
    public static int notification_bg_low_normal = 2131231145;
    public static int notification_bg_low_pressed = 2131231146;
    public static int notification_bg_normal = 2131231147;
    public static int notification_bg_normal_pressed = 2131231148;
    public static int notification_icon_background = 2131231150;
    public static int notification_oversize_large_icon_bg = 2131231151;
    public static int notification_template_icon_bg = 2131231152;
    public static int notification_template_icon_low_bg = 2131231153;
    public static int notification_tile_bg = 2131231154;
    public static int notify_panel_notification_icon_bg = 2131231155;
}
