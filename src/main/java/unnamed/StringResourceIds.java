/*
 * Table of 191 public static int fields, one per named string, listed in ASCII order of name, with
 * values rising strictly from top to bottom. Values come in runs of consecutive numbers broken by
 * gaps. Every name shared with PreferenceResourceIds holds the same number there. The fields are
 * not final, so javac does not inline them; every read fetches the current value, and an
 * assignment changes it for all readers.
 */
package unnamed;

public final class StringResourceIds {
   /**
    * The 27 abc_ entries fill 2131951616 through 2131951642 without a gap and match
    * PreferenceResourceIds field for field, so changing one side alone lets the two tables
    * disagree.
    */
   public static int abc_action_bar_home_description = 2131951616;
   public static int abc_action_bar_up_description = 2131951617;
   public static int abc_action_menu_overflow_description = 2131951618;
   public static int abc_action_mode_done = 2131951619;
   public static int abc_activity_chooser_view_see_all = 2131951620;
   public static int abc_activitychooserview_choose_application = 2131951621;
   public static int abc_capital_off = 2131951622;
   public static int abc_capital_on = 2131951623;
   public static int abc_menu_alt_shortcut_label = 2131951624;
   public static int abc_menu_ctrl_shortcut_label = 2131951625;
   public static int abc_menu_delete_shortcut_label = 2131951626;
   public static int abc_menu_enter_shortcut_label = 2131951627;
   public static int abc_menu_function_shortcut_label = 2131951628;
   public static int abc_menu_meta_shortcut_label = 2131951629;
   public static int abc_menu_shift_shortcut_label = 2131951630;
   public static int abc_menu_space_shortcut_label = 2131951631;
   public static int abc_menu_sym_shortcut_label = 2131951632;
   public static int abc_prepend_shortcut_label = 2131951633;
   public static int abc_search_hint = 2131951634;
   public static int abc_searchview_description_clear = 2131951635;
   public static int abc_searchview_description_query = 2131951636;
   public static int abc_searchview_description_search = 2131951637;
   public static int abc_searchview_description_submit = 2131951638;
   public static int abc_searchview_description_voice = 2131951639;
   public static int abc_shareactionprovider_share_with = 2131951640;
   public static int abc_shareactionprovider_share_with_application = 2131951641;
   public static int abc_toolbar_collapse_description = 2131951642;
   /**
    * The next value jumps 59 past the abc_ block, from 2131951642 to 2131951701, so the numbering
    * is not dense across groups.
    */
   public static int androidx_startup = 2131951701;
   public static int appbar_scrolling_view_behavior = 2131951722;
   /**
    * bottom_sheet_behavior at 2131951732 and the four bottomsheet_ entries after it form one run
    * of five that ends at 2131951736.
    */
   public static int bottom_sheet_behavior = 2131951732;
   public static int bottomsheet_action_collapse = 2131951733;
   public static int bottomsheet_action_expand = 2131951734;
   public static int bottomsheet_action_expand_halfway = 2131951735;
   public static int bottomsheet_drag_handle_content_description = 2131951736;
   /**
    * The seven call_notification_ entries are consecutive, from 2131951738 through 2131951744,
    * starting two above the end of the bottomsheet run.
    */
   public static int call_notification_answer_action = 2131951738;
   public static int call_notification_answer_video_action = 2131951739;
   public static int call_notification_decline_action = 2131951740;
   public static int call_notification_hang_up_action = 2131951741;
   public static int call_notification_incoming_text = 2131951742;
   public static int call_notification_ongoing_text = 2131951743;
   public static int call_notification_screening_text = 2131951744;
   /**
    * The three character_counter_ entries run from 2131951749 to 2131951751.
    */
   public static int character_counter_content_description = 2131951749;
   public static int character_counter_overflowed_content_description = 2131951750;
   public static int character_counter_pattern = 2131951751;
   /**
    * The clear_ and close_ entries form a run of five, from 2131951762 to 2131951766.
    */
   public static int clear_search_content_description = 2131951762;
   public static int clear_text_end_icon_content_description = 2131951763;
   public static int close_button_content_description = 2131951764;
   public static int close_drawer = 2131951765;
   public static int close_sheet = 2131951766;
   /**
    * default_error_message and default_popup_window_title differ by 2 (2131951862 and 2131951864),
    * while dropdown_menu and error_a11y_label sit next to each other at 2131951905 and 2131951906.
    */
   public static int default_error_message = 2131951862;
   public static int default_popup_window_title = 2131951864;
   public static int dialog_generic_option_ok = 2131951899;
   public static int dropdown_menu = 2131951905;
   public static int error_a11y_label = 2131951906;
   public static int error_generic = 2131951914;
   public static int error_icon_content_description = 2131951916;
   /**
    * exposed_dropdown_menu_content_description and the two fab_transformation_ entries run from
    * 2131952012 to 2131952014.
    */
   public static int exposed_dropdown_menu_content_description = 2131952012;
   public static int fab_transformation_scrim_behavior = 2131952013;
   public static int fab_transformation_sheet_behavior = 2131952014;
   /**
    * Six entries follow between 2131952043 and 2131952088, and no two of them are adjacent.
    */
   public static int generic_retry = 2131952043;
   public static int hide_bottom_view_on_scroll_behavior = 2131952050;
   public static int icon_content_description = 2131952065;
   public static int in_progress = 2131952069;
   public static int indeterminate = 2131952077;
   public static int item_view_role_description = 2131952088;
   /**
    * m3_exceed_max_badge_text_suffix at 2131952162 stands two below the m3_ref_typeface_ and
    * m3_sys_motion_easing_ run, which covers 15 values from 2131952164 to 2131952178.
    */
   public static int m3_exceed_max_badge_text_suffix = 2131952162;
   public static int m3_ref_typeface_brand_medium = 2131952164;
   public static int m3_ref_typeface_brand_regular = 2131952165;
   public static int m3_ref_typeface_plain_medium = 2131952166;
   public static int m3_ref_typeface_plain_regular = 2131952167;
   public static int m3_sys_motion_easing_emphasized = 2131952168;
   public static int m3_sys_motion_easing_emphasized_accelerate = 2131952169;
   public static int m3_sys_motion_easing_emphasized_decelerate = 2131952170;
   public static int m3_sys_motion_easing_emphasized_path_data = 2131952171;
   public static int m3_sys_motion_easing_legacy = 2131952172;
   public static int m3_sys_motion_easing_legacy_accelerate = 2131952173;
   public static int m3_sys_motion_easing_legacy_decelerate = 2131952174;
   public static int m3_sys_motion_easing_linear = 2131952175;
   public static int m3_sys_motion_easing_standard = 2131952176;
   public static int m3_sys_motion_easing_standard_accelerate = 2131952177;
   public static int m3_sys_motion_easing_standard_decelerate = 2131952178;
   /**
    * All 22 material_ entries are consecutive, from 2131952251 to 2131952272, and the
    * material_timepicker_ names close the run at its top.
    */
   public static int material_clock_display_divider = 2131952251;
   public static int material_clock_toggle_content_description = 2131952252;
   public static int material_hour_24h_suffix = 2131952253;
   public static int material_hour_selection = 2131952254;
   public static int material_hour_suffix = 2131952255;
   public static int material_minute_selection = 2131952256;
   public static int material_minute_suffix = 2131952257;
   public static int material_motion_easing_accelerated = 2131952258;
   public static int material_motion_easing_decelerated = 2131952259;
   public static int material_motion_easing_emphasized = 2131952260;
   public static int material_motion_easing_linear = 2131952261;
   public static int material_motion_easing_standard = 2131952262;
   public static int material_slider_range_end = 2131952263;
   public static int material_slider_range_start = 2131952264;
   public static int material_slider_value = 2131952265;
   public static int material_timepicker_am = 2131952266;
   public static int material_timepicker_clock_mode_description = 2131952267;
   public static int material_timepicker_hour = 2131952268;
   public static int material_timepicker_minute = 2131952269;
   public static int material_timepicker_pm = 2131952270;
   public static int material_timepicker_select_time = 2131952271;
   public static int material_timepicker_text_input_mode_description = 2131952272;
   /**
    * mtrl_badge_numberless_content_description at 2131952275 stands alone, and the mtrl_checkbox_
    * entries start three higher.
    */
   public static int mtrl_badge_numberless_content_description = 2131952275;
   /**
    * From here through mtrl_picker_toggle_to_year_selection is one unbroken run of 51 values, from
    * 2131952278 to 2131952328: 11 checkbox, 1 chip, 2 exceed and 37 picker entries.
    */
   public static int mtrl_checkbox_button_icon_path_checked = 2131952278;
   public static int mtrl_checkbox_button_icon_path_group_name = 2131952279;
   public static int mtrl_checkbox_button_icon_path_indeterminate = 2131952280;
   public static int mtrl_checkbox_button_icon_path_name = 2131952281;
   public static int mtrl_checkbox_button_path_checked = 2131952282;
   public static int mtrl_checkbox_button_path_group_name = 2131952283;
   public static int mtrl_checkbox_button_path_name = 2131952284;
   public static int mtrl_checkbox_button_path_unchecked = 2131952285;
   public static int mtrl_checkbox_state_description_checked = 2131952286;
   public static int mtrl_checkbox_state_description_indeterminate = 2131952287;
   public static int mtrl_checkbox_state_description_unchecked = 2131952288;
   public static int mtrl_chip_close_icon_content_description = 2131952289;
   public static int mtrl_exceed_max_badge_number_content_description = 2131952290;
   public static int mtrl_exceed_max_badge_number_suffix = 2131952291;
   /**
    * ASCII order is kept inside the picker block too; for example, range_header_only_end_selected
    * (2131952311) comes before range_header_only_start_selected (2131952312).
    */
   public static int mtrl_picker_a11y_next_month = 2131952292;
   public static int mtrl_picker_a11y_prev_month = 2131952293;
   public static int mtrl_picker_announce_current_range_selection = 2131952294;
   public static int mtrl_picker_announce_current_selection = 2131952295;
   public static int mtrl_picker_announce_current_selection_none = 2131952296;
   public static int mtrl_picker_cancel = 2131952297;
   public static int mtrl_picker_confirm = 2131952298;
   public static int mtrl_picker_date_header_selected = 2131952299;
   public static int mtrl_picker_date_header_title = 2131952300;
   public static int mtrl_picker_date_header_unselected = 2131952301;
   public static int mtrl_picker_day_of_week_column_header = 2131952302;
   public static int mtrl_picker_end_date_description = 2131952303;
   public static int mtrl_picker_invalid_format = 2131952304;
   public static int mtrl_picker_invalid_format_example = 2131952305;
   public static int mtrl_picker_invalid_format_use = 2131952306;
   public static int mtrl_picker_invalid_range = 2131952307;
   public static int mtrl_picker_navigate_to_current_year_description = 2131952308;
   public static int mtrl_picker_navigate_to_year_description = 2131952309;
   public static int mtrl_picker_out_of_range = 2131952310;
   public static int mtrl_picker_range_header_only_end_selected = 2131952311;
   public static int mtrl_picker_range_header_only_start_selected = 2131952312;
   public static int mtrl_picker_range_header_selected = 2131952313;
   public static int mtrl_picker_range_header_title = 2131952314;
   public static int mtrl_picker_range_header_unselected = 2131952315;
   public static int mtrl_picker_save = 2131952316;
   public static int mtrl_picker_start_date_description = 2131952317;
   public static int mtrl_picker_text_input_date_hint = 2131952318;
   public static int mtrl_picker_text_input_date_range_end_hint = 2131952319;
   public static int mtrl_picker_text_input_date_range_start_hint = 2131952320;
   public static int mtrl_picker_text_input_day_abbr = 2131952321;
   public static int mtrl_picker_text_input_month_abbr = 2131952322;
   public static int mtrl_picker_text_input_year_abbr = 2131952323;
   public static int mtrl_picker_today_description = 2131952324;
   public static int mtrl_picker_toggle_to_calendar_input_mode = 2131952325;
   public static int mtrl_picker_toggle_to_day_selection = 2131952326;
   public static int mtrl_picker_toggle_to_text_input_mode = 2131952327;
   public static int mtrl_picker_toggle_to_year_selection = 2131952328;
   /**
    * The eight mtrl_switch_ entries and the two mtrl_timepicker_ entries make a run of ten, from
    * 2131952331 to 2131952340.
    */
   public static int mtrl_switch_thumb_group_name = 2131952331;
   public static int mtrl_switch_thumb_path_checked = 2131952332;
   public static int mtrl_switch_thumb_path_morphing = 2131952333;
   public static int mtrl_switch_thumb_path_name = 2131952334;
   public static int mtrl_switch_thumb_path_pressed = 2131952335;
   public static int mtrl_switch_thumb_path_unchecked = 2131952336;
   public static int mtrl_switch_track_decoration_path = 2131952337;
   public static int mtrl_switch_track_path = 2131952338;
   public static int mtrl_timepicker_cancel = 2131952339;
   public static int mtrl_timepicker_confirm = 2131952340;
   /**
    * navigation_menu and not_selected are 5 apart. PreferenceResourceIds puts its not_set at
    * 2131952359, directly after not_selected.
    */
   public static int navigation_menu = 2131952353;
   public static int not_selected = 2131952358;
   /**
    * password_toggle_content_description and the four path_password_ entries run from 2131952433
    * to 2131952437.
    */
   public static int password_toggle_content_description = 2131952433;
   public static int path_password_eye = 2131952434;
   public static int path_password_eye_mask_strike_through = 2131952435;
   public static int path_password_eye_mask_visible = 2131952436;
   public static int path_password_strike_through = 2131952437;
   /**
    * ASCII order puts range_end before range_start, so end takes the lower value, 2131952478, and
    * start the higher, 2131952479.
    */
   public static int range_end = 2131952478;
   public static int range_start = 2131952479;
   /**
    * Shared with PreferenceResourceIds at the same value. Together with the searchbar_ and
    * searchview_ entries it forms a run of four that ends at 2131952496.
    */
   public static int search_menu_title = 2131952493;
   public static int searchbar_scrolling_view_behavior = 2131952494;
   public static int searchview_clear_text_content_description = 2131952495;
   public static int searchview_navigation_content_description = 2131952496;
   /**
    * selected stands alone at 2131952551, and the two side_sheet_ entries follow at 2131952592 and
    * 2131952593.
    */
   public static int selected = 2131952551;
   public static int side_sheet_accessibility_pane_title = 2131952592;
   public static int side_sheet_behavior = 2131952593;
   /**
    * The three state_ entries and status_bar_notification_info_overflow run from 2131952607 to
    * 2131952610. The last of these is shared with PreferenceResourceIds, whose
    * summary_collapsed_preference_list takes the next value, 2131952611.
    */
   public static int state_empty = 2131952607;
   public static int state_off = 2131952608;
   public static int state_on = 2131952609;
   public static int status_bar_notification_info_overflow = 2131952610;
   /**
    * The remaining entries end at tooltip_label, 2131952717, the highest value here.
    * PreferenceResourceIds goes past it with v7_preference_off and v7_preference_on.
    */
   public static int switch_role = 2131952679;
   public static int tab = 2131952680;
   public static int template_percent = 2131952692;
   public static int toggle_action_click = 2131952714;
   public static int tooltip_description = 2131952716;
   public static int tooltip_label = 2131952717;
}
