/*
 * Static, non-final integer resource ids for feedback success and error items in several named
 * variants, plus splash, start-screen, web-overlay, player, config and keep entries.
 */
package unnamed;

public final class StringResourceIds3 {
    /**
     * The ids increase by one per field in declaration order.
     */
    public static int config = 2131886080;
    public static int feedback_error = 2131886081;
    public static int feedback_error_movistar_new = 2131886082;
    public static int feedback_error_o2 = 2131886083;
    public static int feedback_error_o2_new = 2131886084;
    public static int feedback_success = 2131886085;
    public static int feedback_success_movistar_new = 2131886086;
    public static int feedback_success_o2 = 2131886087;
    public static int feedback_success_o2_new = 2131886088;
    public static int feedback_success_vivo = 2131886089;
    public static int feedback_success_vivo_new = 2131886090;
    public static int firebase_common_keep = 2131886091;
    public static int firebase_crashlytics_keep = 2131886092;
    public static int splash_main_loop = 2131886093;
    public static int start_screen_lottie = 2131886094;
    public static int web_overlay_in = 2131886095;
    public static int web_overlay_loop = 2131886096;
    public static int web_overlay_out = 2131886097;
    public static int youtube_player = 2131886098;
}
