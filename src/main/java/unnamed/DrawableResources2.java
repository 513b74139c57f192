/*
 * A table of drawable resource identifiers, each stored in a public static int field named after
 * its drawable. The values rise strictly in declaration order, and names that share a prefix sit
 * together. None of the fields is final, so any code can reassign one at run time, and every
 * reader then sees the new value.
 */
package unnamed;

/**
 * Declares only static fields and no methods.
 */
public final class DrawableResources2 {
    /**
     * The two avd_ password-toggle entries hold consecutive ids.
     */
    public static int avd_hide_password = 2131230866;
    public static int avd_show_password = 2131230867;
    /**
     * The five design_ entries form one unbroken run of ids, each one more than the last.
     */
    public static int design_fab_background = 2131230913;
    public static int design_ic_visibility = 2131230914;
    public static int design_ic_visibility_off = 2131230915;
    public static int design_password_eye = 2131230916;
    public static int design_snackbar_background = 2131230917;
    /**
     * The ic_ entries have gaps between several neighbours, so one id cannot be found by adding
     * one to the id before it.
     */
    public static int ic_arrow_back_black_24 = 2131230939;
    public static int ic_clear_black_24 = 2131230947;
    public static int ic_clock_black_24dp = 2131230948;
    public static int ic_expand_less_22px = 2131230950;
    public static int ic_expand_more_22px = 2131230951;
    public static int ic_keyboard_black_24dp = 2131230954;
    public static int ic_m3_chip_check = 2131230955;
    public static int ic_m3_chip_checked_circle = 2131230956;
    public static int ic_m3_chip_close = 2131230957;
    public static int ic_mtrl_arrow_circle = 2131230959;
    public static int ic_mtrl_checked_circle = 2131230960;
    public static int ic_mtrl_chip_checked_black = 2131230961;
    public static int ic_mtrl_chip_checked_circle = 2131230962;
    public static int ic_mtrl_chip_close_circle = 2131230963;
    public static int ic_search_black_24 = 2131230966;
    /**
     * From here to the end of the class, the m3_, material_, mtrl_ and navigation entries form one
     * unbroken run of sixty ids, each one more than the last.
     */
    public static int m3_avd_hide_password = 2131231081;
    public static int m3_avd_show_password = 2131231082;
    public static int m3_bottom_sheet_drag_handle = 2131231083;
    public static int m3_password_eye = 2131231084;
    public static int m3_popupmenu_background_overlay = 2131231085;
    public static int m3_radiobutton_ripple = 2131231086;
    public static int m3_selection_control_ripple = 2131231087;
    public static int m3_split_button_chevron_avd = 2131231088;
    public static int m3_tabs_background = 2131231089;
    public static int m3_tabs_line_indicator = 2131231090;
    public static int m3_tabs_rounded_line_indicator = 2131231091;
    public static int m3_tabs_transparent_background = 2131231092;
    /**
     * The material_ entries continue the same run directly after the last m3_ entry.
     */
    public static int material_cursor_drawable = 2131231093;
    public static int material_ic_calendar_black_24dp = 2131231094;
    public static int material_ic_clear_black_24dp = 2131231095;
    public static int material_ic_edit_black_24dp = 2131231096;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231097;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231098;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231099;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231100;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231101;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231102;
    public static int mtrl_bottomsheet_drag_handle = 2131231103;
    /**
     * The checkbox entries give one id to each state name and to each named transition between
     * checked, unchecked and indeterminate.
     */
    public static int mtrl_checkbox_button = 2131231104;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231105;
    public static int mtrl_checkbox_button_icon = 2131231106;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231107;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231108;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231109;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231110;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231111;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231112;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231113;
    public static int mtrl_dialog_background = 2131231114;
    public static int mtrl_dropdown_arrow = 2131231115;
    public static int mtrl_ic_arrow_drop_down = 2131231116;
    public static int mtrl_ic_arrow_drop_up = 2131231117;
    public static int mtrl_ic_cancel = 2131231118;
    public static int mtrl_ic_check_mark = 2131231119;
    public static int mtrl_ic_checkbox_checked = 2131231120;
    public static int mtrl_ic_checkbox_unchecked = 2131231121;
    public static int mtrl_ic_error = 2131231122;
    public static int mtrl_ic_indeterminate = 2131231123;
    public static int mtrl_navigation_bar_item_background = 2131231124;
    public static int mtrl_popupmenu_background = 2131231125;
    public static int mtrl_popupmenu_background_overlay = 2131231126;
    /**
     * The switch thumb and track entries follow the same pattern, with one id for each state or
     * transition name.
     */
    public static int mtrl_switch_thumb = 2131231127;
    public static int mtrl_switch_thumb_checked = 2131231128;
    public static int mtrl_switch_thumb_checked_pressed = 2131231129;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231130;
    public static int mtrl_switch_thumb_pressed = 2131231131;
    public static int mtrl_switch_thumb_pressed_checked = 2131231132;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231133;
    public static int mtrl_switch_thumb_unchecked = 2131231134;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231135;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231136;
    public static int mtrl_switch_track = 2131231137;
    public static int mtrl_switch_track_decoration = 2131231138;
    public static int mtrl_tabs_default_indicator = 2131231139;
    /**
     * This is the last id in the run and the largest value in the table.
     */
    public static int navigation_empty_icon = 2131231140;
}
