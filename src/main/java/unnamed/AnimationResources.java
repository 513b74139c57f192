/*
 * Holds named integer constants for animation entries, one public static field per name, for other
 * code to read. The literal entries run in alphabetical order by name, and their values rise by
 * one per field except at two gaps. The last four fields take their values from the R.anim class
 * of another package rather than from literals. None of the fields is final, so they are not
 * compile-time constants: readers get whatever value the field holds at run time, and an
 * assignment anywhere changes it for every reader.
 */
package unnamed;

/**
 * The class is final and declares no constructor, so Java adds a public no-argument one, but every
 * member is static and needs no instance.
 */
public final class AnimationResources {
    /**
     * The twelve abc_ entries take the consecutive values 2130771968 through 2130771979.
     */
    public static int abc_fade_in = 2130771968;
    public static int abc_fade_out = 2130771969;
    public static int abc_grow_fade_in_from_bottom = 2130771970;
    public static int abc_popup_enter = 2130771971;
    public static int abc_popup_exit = 2130771972;
    public static int abc_shrink_fade_out_from_bottom = 2130771973;
    public static int abc_slide_in_bottom = 2130771974;
    public static int abc_slide_in_top = 2130771975;
    public static int abc_slide_out_bottom = 2130771976;
    public static int abc_slide_out_top = 2130771977;
    public static int abc_tooltip_enter = 2130771978;
    public static int abc_tooltip_exit = 2130771979;
    /**
     * The seventeen balloon_ entries continue the run with no gap, from 2130771980 to 2130771996.
     */
    public static int balloon_dispose_center = 2130771980;
    public static int balloon_elastic_center = 2130771981;
    public static int balloon_fade = 2130771982;
    public static int balloon_fade_in = 2130771983;
    public static int balloon_fade_out = 2130771984;
    public static int balloon_heartbeat_bottom = 2130771985;
    public static int balloon_heartbeat_center = 2130771986;
    public static int balloon_heartbeat_left = 2130771987;
    public static int balloon_heartbeat_right = 2130771988;
    public static int balloon_heartbeat_top = 2130771989;
    public static int balloon_overshoot_center = 2130771990;
    public static int balloon_shake_bottom = 2130771991;
    public static int balloon_shake_left = 2130771992;
    public static int balloon_shake_right = 2130771993;
    public static int balloon_shake_top = 2130771994;
    public static int balloon_show_down_center = 2130771995;
    public static int balloon_show_up_center = 2130771996;
    /**
     * Twelve btn_ checkbox and radio entries follow at 2130771997 through 2130772008, so the last
     * three digits wrap from 999 to 000 inside this group.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771997;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771998;
    public static int btn_checkbox_to_checked_icon_null_animation = 2130771999;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772000;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772001;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130772002;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130772003;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130772004;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772005;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130772006;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130772007;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772008;
    /**
     * The four design_ entries continue at 2130772009 to 2130772012.
     */
    public static int design_bottom_sheet_slide_in = 2130772009;
    public static int design_bottom_sheet_slide_out = 2130772010;
    public static int design_snackbar_in = 2130772011;
    public static int design_snackbar_out = 2130772012;
    /**
     * No field in this class holds 2130772014, so the next entry jumps from 2130772013 to
     * 2130772015.
     */
    public static int enter_activity = 2130772013;
    public static int fragment_fast_out_extra_slow_in = 2130772015;
    public static int linear_indeterminate_line1_head_interpolator = 2130772016;
    public static int linear_indeterminate_line1_tail_interpolator = 2130772017;
    public static int linear_indeterminate_line2_head_interpolator = 2130772018;
    public static int linear_indeterminate_line2_tail_interpolator = 2130772019;
    /**
     * The eight m3_ entries keep the step of one, from 2130772020 to 2130772027.
     */
    public static int m3_bottom_sheet_slide_in = 2130772020;
    public static int m3_bottom_sheet_slide_out = 2130772021;
    public static int m3_motion_fade_enter = 2130772022;
    public static int m3_motion_fade_exit = 2130772023;
    public static int m3_side_sheet_enter_from_left = 2130772024;
    public static int m3_side_sheet_enter_from_right = 2130772025;
    public static int m3_side_sheet_exit_to_left = 2130772026;
    public static int m3_side_sheet_exit_to_right = 2130772027;
    public static int mistica_sheet_slide_in_animation = 2130772028;
    public static int mistica_sheet_slide_out_animation = 2130772029;
    public static int mtrl_bottom_sheet_slide_in = 2130772030;
    public static int mtrl_bottom_sheet_slide_out = 2130772031;
    public static int mtrl_card_lowers_interpolator = 2130772032;
    /**
     * No field here holds 2130772034 through 2130772037, so the run resumes at 2130772038 on the
     * next line.
     */
    public static int no_anim_activity = 2130772033;
    public static int slide_in_up_with_fade_in = 2130772038;
    public static int slide_out_to_bottom_with_fade_out = 2130772039;
    public static int web_loading_overlay_fade_out = 2130772040;
    public static int web_loading_overlay_slide_in = 2130772041;
    /**
     * These four break both the alphabetical order and the literal pattern, so their numbers are
     * not visible here and follow whatever the R.anim class assigns.
     */
    public static int writing_state_start = com.callarix.android.mimovistar.es.R.anim.writing_state_start;
    public static int writing_state_end = com.callarix.android.mimovistar.es.R.anim.writing_state_end;
    public static int error_state_start = com.callarix.android.mimovistar.es.R.anim.error_state_start;
    public static int error_state_end = com.callarix.android.mimovistar.es.R.anim.error_state_end;
}
