/*
 * Holds drawable resource identifiers as int fields, one per name, for lookup by field name. The
 * fields are listed in name order, and their values rise in that same order.
 */
package unnamed;

/**
 * All fields are static and not final, so they are not compile-time constants: each read fetches
 * the current value at run time, and none can serve as a switch case label.
 */
public final class DrawableResourceIds {
    /**
     * The abc_ group runs from 2131230760 up to abc_vector_test at 2131230838, one value per field
     * with no gaps, so it holds 79 entries.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    public static int abc_btn_check_material_anim = 2131230764;
    /**
     * The _000 and _015 pairs here, like the radio and scrubber ones below, are adjacent names
     * with adjacent values, for example 2131230765 and 2131230766.
     */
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
    public static int abc_star_black_48dp = 2131230823;
    public static int abc_star_half_black_48dp = 2131230824;
    public static int abc_switch_thumb_material = 2131230825;
    public static int abc_switch_track_mtrl_alpha = 2131230826;
    public static int abc_tab_indicator_material = 2131230827;
    public static int abc_tab_indicator_mtrl_alpha = 2131230828;
    public static int abc_text_cursor_material = 2131230829;
    public static int abc_text_select_handle_left_mtrl = 2131230830;
    public static int abc_text_select_handle_middle_mtrl = 2131230831;
    public static int abc_text_select_handle_right_mtrl = 2131230832;
    public static int abc_textfield_activated_mtrl_alpha = 2131230833;
    public static int abc_textfield_default_mtrl_alpha = 2131230834;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_material = 2131230837;
    public static int abc_vector_test = 2131230838;
    /**
     * The adaptive_ entries come right after the abc_ block, starting at 2131230839, one above
     * abc_vector_test.
     */
    public static int adaptive_background = 2131230839;
    public static int adaptive_enterprise_foreground_internal = 2131230840;
    public static int adaptive_enterprise_foreground_ondemand = 2131230841;
    public static int adaptive_enterprise_foreground_rc = 2131230842;
    public static int adaptive_foreground = 2131230843;
    public static int adaptive_foreground_internal = 2131230844;
    public static int adaptive_foreground_ondemand = 2131230845;
    public static int adaptive_foreground_rc = 2131230846;
    public static int adaptive_splash_icon = 2131230847;
    public static int add_circular_button = 2131230848;
    public static int autogenerated_blau_dark_cardcontentoverlay = 2131230849;
    public static int autogenerated_blau_light_cardcontentoverlay = 2131230850;
    public static int autogenerated_movistar_dark_cardcontentoverlay = 2131230851;
    public static int autogenerated_movistar_light_cardcontentoverlay = 2131230852;
    public static int autogenerated_movistarnew_dark_cardcontentoverlay = 2131230853;
    public static int autogenerated_movistarnew_light_cardcontentoverlay = 2131230854;
    public static int autogenerated_o2new_dark_cardcontentoverlay = 2131230855;
    public static int autogenerated_o2new_light_backgroundbrand = 2131230856;
    public static int autogenerated_o2new_light_backgroundcontainerbrand = 2131230857;
    public static int autogenerated_o2new_light_cardcontentoverlay = 2131230858;
    public static int autogenerated_telefonica_dark_cardcontentoverlay = 2131230859;
    public static int autogenerated_telefonica_light_cardcontentoverlay = 2131230860;
    public static int autogenerated_tu_dark_cardcontentoverlay = 2131230861;
    public static int autogenerated_tu_light_cardcontentoverlay = 2131230862;
    public static int autogenerated_vivonew_dark_cardcontentoverlay = 2131230863;
    public static int autogenerated_vivonew_light_cardcontentoverlay = 2131230864;
    public static int avatar_multilogin_default = 2131230865;
    /**
     * avd_hide_password and avd_show_password reappear with an m3_ prefix further down under
     * different values, so the prefix matters when picking one.
     */
    public static int avd_hide_password = 2131230866;
    public static int avd_show_password = 2131230867;
    /**
     * Values here skip one step past avd_show_password at 2131230867, so value order matches name
     * order but not a count of fields.
     */
    public static int balloon_arrow_drawable = 2131230869;
    public static int bar_plot_background = 2131230870;
    public static int bg_bottomsheet = 2131230871;
    public static int bg_callout = 2131230872;
    public static int bg_callout_inverse = 2131230873;
    public static int bg_datacard_icon = 2131230874;
    public static int bg_list_image = 2131230875;
    public static int bg_progress_dialog = 2131230876;
    public static int bg_support_area_module_rounded_corners = 2131230877;
    public static int bg_textinputedittext = 2131230878;
    public static int boxed_list_row_background = 2131230879;
    /**
     * Checkbox and radio entries come as a static state plus a transition between states, sorted
     * by name, so checked, checked_to_unchecked and unchecked interleave by spelling.
     */
    public static int btn_checkbox_checked_mtrl = 2131230880;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230881;
    public static int btn_checkbox_unchecked_mtrl = 2131230882;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230883;
    public static int btn_radio_off_mtrl = 2131230884;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230885;
    public static int btn_radio_on_mtrl = 2131230886;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230887;
    public static int card_view_background = 2131230888;
    public static int close_button_circle_overlay = 2131230889;
    /**
     * The debug_overlay_ values start at 2131230909, 20 above close_button_circle_overlay, so
     * adjacent names need not have adjacent values.
     */
    public static int debug_overlay_arrow_down = 2131230909;
    public static int debug_overlay_arrow_up = 2131230910;
    public static int default_pressed = 2131230911;
    public static int default_ripple_pressed = 2131230912;
    public static int design_fab_background = 2131230913;
    public static int design_ic_visibility = 2131230914;
    public static int design_ic_visibility_off = 2131230915;
    public static int design_password_eye = 2131230916;
    public static int design_snackbar_background = 2131230917;
    public static int empty_material_button_icon = 2131230920;
    public static int empty_ripple_background = 2131230921;
    public static int empty_state_card_view_background = 2131230922;
    public static int feedback_info = 2131230926;
    public static int feedback_info_movistar_new = 2131230927;
    public static int feedback_info_o2 = 2131230928;
    public static int feedback_info_o2_new = 2131230929;
    public static int generic_divider = 2131230932;
    public static int highlighted_card_background = 2131230936;
    public static int hoodlib_ic_cached_white_24dp = 2131230937;
    public static int hoodlib_ic_info_outline_white_24dp = 2131230938;
    /**
     * The ic_ group is separate from the icn_ group below; names that look alike across the two
     * prefixes hold different values.
     */
    public static int ic_arrow_back_black_24 = 2131230939;
    public static int ic_arrow_down_24dp = 2131230940;
    public static int ic_call_answer = 2131230941;
    public static int ic_call_answer_low = 2131230942;
    public static int ic_call_answer_video = 2131230943;
    public static int ic_call_answer_video_low = 2131230944;
    public static int ic_call_decline = 2131230945;
    public static int ic_call_decline_low = 2131230946;
    public static int ic_clear_black_24 = 2131230947;
    public static int ic_clock_black_24dp = 2131230948;
    public static int ic_close_regular = 2131230949;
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
    public static int ic_search_regular = 2131230967;
    /**
     * In each icn_ name pair ending in _off and _on, the _off name sorts first and so holds the
     * lower value, as with icn_home_off 2131231018 and icn_home_on 2131231019.
     */
    public static int icn_alternative_progress_bar = 2131230969;
    public static int icn_arrow = 2131230971;
    public static int icn_arrow_popover_compose = 2131230972;
    public static int icn_arrow_popover_down = 2131230973;
    public static int icn_arrow_popover_up = 2131230974;
    public static int icn_aura_off = 2131230975;
    public static int icn_aura_on = 2131230976;
    public static int icn_bell_regular = 2131230978;
    public static int icn_box_off = 2131230979;
    public static int icn_box_on = 2131230980;
    public static int icn_brand = 2131230981;
    public static int icn_brand_off = 2131230982;
    public static int icn_brand_on = 2131230983;
    public static int icn_chatbar_camera_default = 2131230984;
    public static int icn_chatbar_gallery_default = 2131230985;
    public static int icn_check = 2131230986;
    public static int icn_check_active_big = 2131230987;
    public static int icn_check_big = 2131230988;
    public static int icn_check_inactive_big = 2131230989;
    public static int icn_chevron = 2131230990;
    public static int icn_close_white = 2131230993;
    public static int icn_company_off = 2131230994;
    public static int icn_company_on = 2131230995;
    public static int icn_consumption_off = 2131230996;
    public static int icn_consumption_on = 2131230997;
    public static int icn_creditcard = 2131230998;
    public static int icn_cross = 2131230999;
    public static int icn_cross_oval = 2131231000;
    public static int icn_delete_picture = 2131231002;
    public static int icn_dollar_symbol_circle_off = 2131231003;
    public static int icn_dollar_symbol_circle_on = 2131231004;
    public static int icn_emp_fingerprint = 2131231005;
    public static int icn_eye_off = 2131231008;
    public static int icn_eye_on = 2131231009;
    public static int icn_gift_off = 2131231011;
    public static int icn_gift_on = 2131231012;
    public static int icn_graph_off = 2131231013;
    public static int icn_graph_on = 2131231014;
    public static int icn_handler = 2131231015;
    public static int icn_heart_filled = 2131231016;
    public static int icn_heart_regular = 2131231017;
    public static int icn_home_off = 2131231018;
    public static int icn_home_on = 2131231019;
    public static int icn_invoice_plan_file_off = 2131231020;
    public static int icn_invoice_plan_file_on = 2131231021;
    public static int icn_login_badge = 2131231022;
    public static int icn_logo_widget = 2131231023;
    public static int icn_logo_widget_blue_bg = 2131231024;
    public static int icn_menu_off = 2131231025;
    public static int icn_menu_on = 2131231026;
    public static int icn_open_issue = 2131231035;
    public static int icn_permission_contacts = 2131231036;
    public static int icn_permission_location = 2131231037;
    public static int icn_permission_notifications = 2131231038;
    public static int icn_permission_phone = 2131231039;
    public static int icn_pin_info = 2131231040;
    public static int icn_prepaid_off = 2131231041;
    public static int icn_prepaid_on = 2131231042;
    public static int icn_profile_top = 2131231043;
    public static int icn_question_off = 2131231044;
    public static int icn_question_on = 2131231045;
    public static int icn_repair_tools_off = 2131231048;
    public static int icn_repair_tools_on = 2131231049;
    public static int icn_settings_logout_branded = 2131231050;
    public static int icn_shop = 2131231051;
    public static int icn_shopping_bag_off = 2131231052;
    public static int icn_shopping_bag_on = 2131231053;
    public static int icn_shopping_cart_off = 2131231054;
    public static int icn_shopping_cart_on = 2131231055;
    public static int icn_splash_badge = 2131231056;
    public static int icn_splash_badge_white = 2131231057;
    public static int icn_start = 2131231060;
    public static int icn_support_chat = 2131231061;
    public static int icn_tag_off = 2131231062;
    public static int icn_tag_on = 2131231063;
    public static int icn_tech_service_filled = 2131231064;
    public static int icn_tech_service_regular = 2131231065;
    public static int icn_time_regular = 2131231066;
    public static int icn_user_account_off = 2131231069;
    public static int icn_user_account_on = 2131231070;
    public static int icn_view = 2131231071;
    /**
     * icn_visibility and icn_visibility_off are not an _off/_on pair; the name without a suffix
     * sorts first and holds 2131231072.
     */
    public static int icn_visibility = 2131231072;
    public static int icn_visibility_off = 2131231073;
    public static int img_title_loading = 2131231074;
    public static int list_row_background = 2131231075;
    public static int listview_selector = 2131231076;
    public static int login_background = 2131231079;
    public static int login_placeholder = 2131231080;
    /**
     * The m3_, material_ and mtrl_ groups follow one another in name order, so an m3_ name always
     * has a lower value than any mtrl_ name.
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
     * The mtrl_checkbox_button_icon_ transition names list two states, from and to, and both
     * orders exist, for example checked_unchecked and unchecked_checked with different values.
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
     * The mtrl_switch_thumb_ entries cover single states and two-state names, ten in all from
     * 2131231127 to 2131231136.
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
    public static int navigation_empty_icon = 2131231140;
    public static int non_material_button_background_selector = 2131231141;
    /**
     * The notification_ entries form one unbroken run from 2131231142 to 2131231154, before
     * notify_panel_notification_icon_bg.
     */
    public static int notification_action_background = 2131231142;
    public static int notification_bg = 2131231143;
    public static int notification_bg_low = 2131231144;
    public static int notification_bg_low_normal = 2131231145;
    public static int notification_bg_low_pressed = 2131231146;
    public static int notification_bg_normal = 2131231147;
    public static int notification_bg_normal_pressed = 2131231148;
    public static int notification_generic = 2131231149;
    public static int notification_icon_background = 2131231150;
    public static int notification_oversize_large_icon_bg = 2131231151;
    public static int notification_template_icon_bg = 2131231152;
    public static int notification_template_icon_low_bg = 2131231153;
    public static int notification_tile_bg = 2131231154;
    public static int notify_panel_notification_icon_bg = 2131231155;
    public static int plh_app_update = 2131231158;
    /**
     * The ten numbered avatar entries are consecutive, so plh_avatar_01 plus n minus one gives
     * entry n; for n = 10 that is 2131231159 + 9 = 2131231168, matching plh_avatar_10.
     */
    public static int plh_avatar_01 = 2131231159;
    public static int plh_avatar_02 = 2131231160;
    public static int plh_avatar_03 = 2131231161;
    public static int plh_avatar_04 = 2131231162;
    public static int plh_avatar_05 = 2131231163;
    public static int plh_avatar_06 = 2131231164;
    public static int plh_avatar_07 = 2131231165;
    public static int plh_avatar_08 = 2131231166;
    public static int plh_avatar_09 = 2131231167;
    public static int plh_avatar_10 = 2131231168;
    public static int plh_avatar_settings = 2131231169;
    public static int popover_background = 2131231171;
    public static int preference_list_divider_material = 2131231172;
    public static int rating_indicator_mask = 2131231173;
    public static int rounded_progress_bar_widget = 2131231174;
    public static int rounded_progress_bar_widget_blue_bg = 2131231175;
    public static int row_color_ripple = 2131231176;
    public static int scroll_content_indicator_background = 2131231177;
    public static int scroll_content_indicator_clickable_background = 2131231178;
    public static int sheet_background = 2131231182;
    public static int sheet_handler = 2131231183;
    public static int sheet_informative_bullet = 2131231184;
    public static int splash_logo = 2131231187;
    public static int start_login_screen_background_overlay = 2131231188;
    /**
     * The three stepper_ entries are consecutive: progress, then selected step, then unselected
     * step, in name order.
     */
    public static int stepper_progress_background = 2131231189;
    public static int stepper_selected_step_background = 2131231190;
    public static int stepper_unselected_step_background = 2131231191;
    public static int tab_indicator = 2131231192;
    public static int tag_background = 2131231193;
    public static int test_level_drawable = 2131231197;
    public static int tooltip_frame_dark = 2131231198;
    public static int tooltip_frame_light = 2131231199;
    /**
     * The no_animation variants sort before the plain selected and unselected ones and so hold the
     * two lower values.
     */
    public static int view_pager_indicator_item_no_animation_selected = 2131231201;
    public static int view_pager_indicator_item_no_animation_unselected = 2131231202;
    public static int view_pager_indicator_item_selected = 2131231203;
    public static int view_pager_indicator_item_unselected = 2131231204;
    /**
     * white_radius sorts last and holds the highest value in the table, 2131231205.
     */
    public static int white_radius = 2131231205;
}
