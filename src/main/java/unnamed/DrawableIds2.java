/*
 * Holds named int ids as public static fields, one value per name. Names are in alphabetical order
 * and the values rise with them, from 2131230760 on the first entry to 2131231205 on the last, but
 * the step between neighbours is not always one.
 */
package unnamed;

/**
 * The fields are static but not final, so they are not compile-time constants. Callers read each
 * value from this class at run time instead of having it copied into their own code, and the
 * fields cannot be used as switch case labels.
 */
public final class DrawableIds2 {
   /**
    * This is the first entry. The abc_ run climbs by exactly one per line from here through
    * 2131230822, with no skips.
    */
   public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
   public static int abc_action_bar_item_background_material = 2131230761;
   public static int abc_btn_borderless_material = 2131230762;
   public static int abc_btn_check_material = 2131230763;
   public static int abc_btn_check_material_anim = 2131230764;
   public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
   public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
   public static int abc_btn_colored_material = 2131230767;
   public static int abc_btn_default_mtrl_shape = 2131230768;
   public static int abc_btn_radio_material = 2131230769;
   public static int abc_btn_radio_material_anim = 2131230770;
   public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
   public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
   public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
   public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
   public static int abc_cab_background_internal_bg = 2131230775;
   public static int abc_cab_background_top_material = 2131230776;
   public static int abc_cab_background_top_mtrl_alpha = 2131230777;
   public static int abc_control_background_material = 2131230778;
   public static int abc_dialog_material_background = 2131230779;
   public static int abc_edit_text_material = 2131230780;
   public static int abc_ic_ab_back_material = 2131230781;
   public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;
   public static int abc_ic_clear_material = 2131230783;
   public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
   public static int abc_ic_go_search_api_material = 2131230785;
   public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
   public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;
   public static int abc_ic_menu_overflow_material = 2131230788;
   public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
   public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
   public static int abc_ic_menu_share_mtrl_alpha = 2131230791;
   public static int abc_ic_search_api_material = 2131230792;
   public static int abc_ic_voice_search_api_material = 2131230793;
   public static int abc_item_background_holo_dark = 2131230794;
   public static int abc_item_background_holo_light = 2131230795;
   public static int abc_list_divider_material = 2131230796;
   public static int abc_list_divider_mtrl_alpha = 2131230797;
   public static int abc_list_focused_holo = 2131230798;
   public static int abc_list_longpressed_holo = 2131230799;
   public static int abc_list_pressed_holo_dark = 2131230800;
   public static int abc_list_pressed_holo_light = 2131230801;
   public static int abc_list_selector_background_transition_holo_dark = 2131230802;
   public static int abc_list_selector_background_transition_holo_light = 2131230803;
   public static int abc_list_selector_disabled_holo_dark = 2131230804;
   public static int abc_list_selector_disabled_holo_light = 2131230805;
   public static int abc_list_selector_holo_dark = 2131230806;
   public static int abc_list_selector_holo_light = 2131230807;
   public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
   public static int abc_popup_background_mtrl_mult = 2131230809;
   public static int abc_ratingbar_indicator_material = 2131230810;
   public static int abc_ratingbar_material = 2131230811;
   public static int abc_ratingbar_small_material = 2131230812;
   public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;
   public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
   public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
   public static int abc_scrubber_primary_mtrl_alpha = 2131230816;
   public static int abc_scrubber_track_mtrl_alpha = 2131230817;
   public static int abc_seekbar_thumb_material = 2131230818;
   public static int abc_seekbar_tick_mark_material = 2131230819;
   public static int abc_seekbar_track_material = 2131230820;
   public static int abc_spinner_mtrl_am_alpha = 2131230821;
   public static int abc_spinner_textfield_background_material = 2131230822;
   /**
    * The sequence jumps from 2131230822 to 2131230825 here, so an id cannot be worked out by
    * adding a line offset to the first value. Always look it up by name.
    */
   public static int abc_switch_thumb_material = 2131230825;
   public static int abc_switch_track_mtrl_alpha = 2131230826;
   public static int abc_tab_indicator_material = 2131230827;
   public static int abc_tab_indicator_mtrl_alpha = 2131230828;
   public static int abc_text_cursor_material = 2131230829;
   /**
    * Another jump, from 2131230829 to 2131230833. The run then continues by one up to
    * abc_vector_test at 2131230838.
    */
   public static int abc_textfield_activated_mtrl_alpha = 2131230833;
   public static int abc_textfield_default_mtrl_alpha = 2131230834;
   public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
   public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
   public static int abc_textfield_search_material = 2131230837;
   public static int abc_vector_test = 2131230838;
   /**
    * A large jump from 2131230838 to 2131230866 at the end of the abc_ names. The two avd_ entries
    * are consecutive.
    */
   public static int avd_hide_password = 2131230866;
   public static int avd_show_password = 2131230867;
   /**
    * The eight btn_ entries form an unbroken run from 2131230880 to 2131230887.
    */
   public static int btn_checkbox_checked_mtrl = 2131230880;
   public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230881;
   public static int btn_checkbox_unchecked_mtrl = 2131230882;
   public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230883;
   public static int btn_radio_off_mtrl = 2131230884;
   public static int btn_radio_off_to_on_mtrl_animation = 2131230885;
   public static int btn_radio_on_mtrl = 2131230886;
   public static int btn_radio_on_to_off_mtrl_animation = 2131230887;
   /**
    * The design_ entries run from 2131230913 to 2131230917 with no gaps.
    */
   public static int design_fab_background = 2131230913;
   public static int design_ic_visibility = 2131230914;
   public static int design_ic_visibility_off = 2131230915;
   public static int design_password_eye = 2131230916;
   public static int design_snackbar_background = 2131230917;
   /**
    * The four ic_mtrl_ entries are consecutive, 2131230960 to 2131230963.
    */
   public static int ic_mtrl_checked_circle = 2131230960;
   public static int ic_mtrl_chip_checked_black = 2131230961;
   public static int ic_mtrl_chip_checked_circle = 2131230962;
   public static int ic_mtrl_chip_close_circle = 2131230963;
   /**
    * This value is 131 above the previous entry, 2131231094 against 2131230963.
    */
   public static int material_ic_calendar_black_24dp = 2131231094;
   public static int material_ic_clear_black_24dp = 2131231095;
   public static int material_ic_edit_black_24dp = 2131231096;
   public static int material_ic_keyboard_arrow_left_black_24dp = 2131231097;
   /**
    * The value jumps from 2131231097 to 2131231100 between the left and right arrows, then goes on
    * by one to 2131231102.
    */
   public static int material_ic_keyboard_arrow_right_black_24dp = 2131231100;
   public static int material_ic_menu_arrow_down_black_24dp = 2131231101;
   public static int material_ic_menu_arrow_up_black_24dp = 2131231102;
   /**
    * The mtrl_ values are not contiguous. They run 2131231114 to 2131231118, then 2131231122,
    * 2131231125 and 2131231139, and navigation_empty_icon follows at 2131231140.
    */
   public static int mtrl_dialog_background = 2131231114;
   public static int mtrl_dropdown_arrow = 2131231115;
   public static int mtrl_ic_arrow_drop_down = 2131231116;
   public static int mtrl_ic_arrow_drop_up = 2131231117;
   public static int mtrl_ic_cancel = 2131231118;
   public static int mtrl_ic_error = 2131231122;
   public static int mtrl_popupmenu_background = 2131231125;
   public static int mtrl_tabs_default_indicator = 2131231139;
   public static int navigation_empty_icon = 2131231140;
   /**
    * The notification_ values run by one from 2131231142 to 2131231148, step by two to 2131231150
    * and 2131231152, then go back to steps of one up to 2131231155.
    */
   public static int notification_action_background = 2131231142;
   public static int notification_bg = 2131231143;
   public static int notification_bg_low = 2131231144;
   public static int notification_bg_low_normal = 2131231145;
   public static int notification_bg_low_pressed = 2131231146;
   public static int notification_bg_normal = 2131231147;
   public static int notification_bg_normal_pressed = 2131231148;
   public static int notification_icon_background = 2131231150;
   public static int notification_template_icon_bg = 2131231152;
   public static int notification_template_icon_low_bg = 2131231153;
   public static int notification_tile_bg = 2131231154;
   public static int notify_panel_notification_icon_bg = 2131231155;
   /**
    * The tooltip_ pair is consecutive, 2131231198 and 2131231199.
    */
   public static int tooltip_frame_dark = 2131231198;
   public static int tooltip_frame_light = 2131231199;
   /**
    * This is the last entry and the highest value in the table.
    */
   public static int white_radius = 2131231205;
}
