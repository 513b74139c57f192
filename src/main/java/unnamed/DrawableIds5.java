/*
 * Maps 399 names to int values through public static fields of one final class, with no methods
 * and no logic; other code reads a value by naming its field. Fields appear in ASCII order of
 * their names, and their values rise strictly with that order, though some numbers are skipped, so
 * every value is unique. None is final, so the values are assigned when the class is initialized
 * on its first use, and any code can reassign one, changing what every later reader sees.
 */
package unnamed;

/**
 * Declared final, so no subclass can exist. Since no constructor is declared, Java supplies a
 * public no-argument one, and an instance would carry no state because every field is static. A
 * new field keeps the listing's pattern only if its name sorts between two neighbors and its value
 * also falls between theirs without reusing one.
 */
public final class DrawableIds5 {
  /**
   * Lowest value in the class, 0x7f080028; the listing does not start at 0x7f080000. Being static
   * but not final, this field and every later one is not a compile-time constant, so javac does
   * not copy it into callers. Each read goes to the field at run time, and the field cannot serve
   * as a switch case label or an annotation value.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;

  public static int abc_action_bar_item_background_material = 0x7f080029;

  public static int abc_btn_borderless_material = 0x7f08002a;

  public static int abc_btn_check_material = 0x7f08002b;

  /**
   * Sorts right after abc_btn_check_material because a name that is a prefix of another comes
   * first, and its value is exactly one higher: 0x7f08002c against 0x7f08002b.
   */
  public static int abc_btn_check_material_anim = 0x7f08002c;

  /**
   * The zero-padded suffixes _000 and _015 keep this pair in numeric order under plain string
   * sorting, and their values 0x7f08002d and 0x7f08002e differ by one.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002d;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002e;

  public static int abc_btn_colored_material = 0x7f08002f;

  public static int abc_btn_default_mtrl_shape = 0x7f080030;

  public static int abc_btn_radio_material = 0x7f080031;

  public static int abc_btn_radio_material_anim = 0x7f080032;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080033;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080034;

  /**
   * This pair uses five-digit suffixes (_00001, _00012) where the check and radio pairs above use
   * three. Each pair still sorts and numbers in step, here 0x7f080035 then 0x7f080036.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080035;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080036;

  public static int abc_cab_background_internal_bg = 0x7f080037;

  public static int abc_cab_background_top_material = 0x7f080038;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f080039;

  public static int abc_control_background_material = 0x7f08003a;

  public static int abc_dialog_material_background = 0x7f08003b;

  public static int abc_edit_text_material = 0x7f08003c;

  public static int abc_ic_ab_back_material = 0x7f08003d;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003e;

  public static int abc_ic_clear_material = 0x7f08003f;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080040;

  public static int abc_ic_go_search_api_material = 0x7f080041;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080042;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080043;

  public static int abc_ic_menu_overflow_material = 0x7f080044;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080045;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080046;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080047;

  public static int abc_ic_search_api_material = 0x7f080048;

  public static int abc_ic_voice_search_api_material = 0x7f080049;

  public static int abc_item_background_holo_dark = 0x7f08004a;

  public static int abc_item_background_holo_light = 0x7f08004b;

  public static int abc_list_divider_material = 0x7f08004c;

  public static int abc_list_divider_mtrl_alpha = 0x7f08004d;

  public static int abc_list_focused_holo = 0x7f08004e;

  public static int abc_list_longpressed_holo = 0x7f08004f;

  public static int abc_list_pressed_holo_dark = 0x7f080050;

  public static int abc_list_pressed_holo_light = 0x7f080051;

  /**
   * The two selector_background_transition entries differ only in their _dark and _light endings.
   * Because _dark sorts first, it holds the lower value, 0x7f080052 against 0x7f080053. The same
   * dark-before-light order holds for each dark/light pair in this abc_ block.
   */
  public static int abc_list_selector_background_transition_holo_dark = 0x7f080052;

  public static int abc_list_selector_background_transition_holo_light = 0x7f080053;

  public static int abc_list_selector_disabled_holo_dark = 0x7f080054;

  public static int abc_list_selector_disabled_holo_light = 0x7f080055;

  public static int abc_list_selector_holo_dark = 0x7f080056;

  public static int abc_list_selector_holo_light = 0x7f080057;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080058;

  public static int abc_popup_background_mtrl_mult = 0x7f080059;

  public static int abc_ratingbar_indicator_material = 0x7f08005a;

  public static int abc_ratingbar_material = 0x7f08005b;

  public static int abc_ratingbar_small_material = 0x7f08005c;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005d;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005e;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005f;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f080060;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f080061;

  public static int abc_seekbar_thumb_material = 0x7f080062;

  public static int abc_seekbar_tick_mark_material = 0x7f080063;

  public static int abc_seekbar_track_material = 0x7f080064;

  public static int abc_spinner_mtrl_am_alpha = 0x7f080065;

  public static int abc_spinner_textfield_background_material = 0x7f080066;

  public static int abc_star_black_48dp = 0x7f080067;

  public static int abc_star_half_black_48dp = 0x7f080068;

  public static int abc_switch_thumb_material = 0x7f080069;

  public static int abc_switch_track_mtrl_alpha = 0x7f08006a;

  public static int abc_tab_indicator_material = 0x7f08006b;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f08006c;

  public static int abc_text_cursor_material = 0x7f08006d;

  public static int abc_text_select_handle_left_mtrl = 0x7f08006e;

  public static int abc_text_select_handle_middle_mtrl = 0x7f08006f;

  public static int abc_text_select_handle_right_mtrl = 0x7f080070;

  public static int abc_textfield_activated_mtrl_alpha = 0x7f080071;

  public static int abc_textfield_default_mtrl_alpha = 0x7f080072;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080074;

  public static int abc_textfield_search_material = 0x7f080075;

  /**
   * Last of the abc_ group, which runs from 0x7f080028 to 0x7f080076 with no skipped value: 79
   * fields over 79 consecutive numbers.
   */
  public static int abc_vector_test = 0x7f080076;

  /**
   * Values follow the ASCII order of the full names rather than any grouping by suffix. As a
   * result, adaptive_foreground (0x7f08007b) lands after the three adaptive_enterprise_foreground_
   * entries, which end at 0x7f08007a.
   */
  public static int adaptive_background = 0x7f080077;

  public static int adaptive_enterprise_foreground_internal = 0x7f080078;

  public static int adaptive_enterprise_foreground_ondemand = 0x7f080079;

  public static int adaptive_enterprise_foreground_rc = 0x7f08007a;

  public static int adaptive_foreground = 0x7f08007b;

  public static int adaptive_foreground_internal = 0x7f08007c;

  public static int adaptive_foreground_ondemand = 0x7f08007d;

  public static int adaptive_foreground_rc = 0x7f08007e;

  public static int adaptive_splash_icon = 0x7f08007f;

  public static int add_circular_button = 0x7f080080;

  public static int autogenerated_blau_dark_cardcontentoverlay = 0x7f080081;

  public static int autogenerated_blau_light_cardcontentoverlay = 0x7f080082;

  public static int autogenerated_movistar_dark_cardcontentoverlay = 0x7f080083;

  public static int autogenerated_movistar_light_cardcontentoverlay = 0x7f080084;

  public static int autogenerated_movistarnew_dark_cardcontentoverlay = 0x7f080085;

  public static int autogenerated_movistarnew_light_cardcontentoverlay = 0x7f080086;

  public static int autogenerated_o2new_dark_cardcontentoverlay = 0x7f080087;

  public static int autogenerated_o2new_light_backgroundbrand = 0x7f080088;

  public static int autogenerated_o2new_light_backgroundcontainerbrand = 0x7f080089;

  public static int autogenerated_o2new_light_cardcontentoverlay = 0x7f08008a;

  public static int autogenerated_telefonica_dark_cardcontentoverlay = 0x7f08008b;

  public static int autogenerated_telefonica_light_cardcontentoverlay = 0x7f08008c;

  public static int autogenerated_tu_dark_cardcontentoverlay = 0x7f08008d;

  public static int autogenerated_tu_light_cardcontentoverlay = 0x7f08008e;

  public static int autogenerated_vivonew_dark_cardcontentoverlay = 0x7f08008f;

  public static int autogenerated_vivonew_light_cardcontentoverlay = 0x7f080090;

  public static int avatar_multilogin_default = 0x7f080091;

  /**
   * avd_hide_password and avd_show_password sit at 0x7f080092 and 0x7f080093. The m3_avd_ pair
   * further down has its own values (0x7f080169, 0x7f08016a), so the two pairs are distinct
   * identifiers, not aliases.
   */
  public static int avd_hide_password = 0x7f080092;

  public static int avd_show_password = 0x7f080093;

  /**
   * First gap in the listing: the value jumps from 0x7f080093 to 0x7f080095, leaving 0x7f080094
   * without a field. A neighbor's value is therefore not always the current one plus one, so each
   * identifier is read through its own field.
   */
  public static int balloon_arrow_drawable = 0x7f080095;

  public static int bar_plot_background = 0x7f080096;

  public static int bg_bottomsheet = 0x7f080097;

  public static int bg_callout = 0x7f080098;

  public static int bg_callout_inverse = 0x7f080099;

  public static int bg_datacard_icon = 0x7f08009a;

  public static int bg_list_image = 0x7f08009b;

  public static int bg_progress_dialog = 0x7f08009c;

  public static int bg_support_area_module_rounded_corners = 0x7f08009d;

  public static int bg_textinputedittext = 0x7f08009e;

  public static int boxed_list_row_background = 0x7f08009f;

  /**
   * Static states and their animations interleave by name: checked (0x7f0800a0),
   * checked_to_unchecked animation (0x7f0800a1), unchecked (0x7f0800a2), unchecked_to_checked
   * animation (0x7f0800a3).
   */
  public static int btn_checkbox_checked_mtrl = 0x7f0800a0;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a1;

  public static int btn_checkbox_unchecked_mtrl = 0x7f0800a2;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a3;

  public static int btn_radio_off_mtrl = 0x7f0800a4;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800a5;

  public static int btn_radio_on_mtrl = 0x7f0800a6;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800a7;

  public static int card_view_background = 0x7f0800a8;

  public static int close_button_circle_overlay = 0x7f0800a9;

  /**
   * The common_ block holds 19 consecutive values from 0x7f0800aa to 0x7f0800bc. Within each
   * branch that has variants, the bare name sorts before its _focused, _normal and
   * _normal_background forms, so it takes the lowest value of that branch.
   */
  public static int common_full_open_on_phone = 0x7f0800aa;

  public static int common_google_signin_btn_icon_dark = 0x7f0800ab;

  public static int common_google_signin_btn_icon_dark_focused = 0x7f0800ac;

  public static int common_google_signin_btn_icon_dark_normal = 0x7f0800ad;

  public static int common_google_signin_btn_icon_dark_normal_background = 0x7f0800ae;

  public static int common_google_signin_btn_icon_disabled = 0x7f0800af;

  public static int common_google_signin_btn_icon_light = 0x7f0800b0;

  public static int common_google_signin_btn_icon_light_focused = 0x7f0800b1;

  public static int common_google_signin_btn_icon_light_normal = 0x7f0800b2;

  public static int common_google_signin_btn_icon_light_normal_background = 0x7f0800b3;

  public static int common_google_signin_btn_text_dark = 0x7f0800b4;

  public static int common_google_signin_btn_text_dark_focused = 0x7f0800b5;

  public static int common_google_signin_btn_text_dark_normal = 0x7f0800b6;

  public static int common_google_signin_btn_text_dark_normal_background = 0x7f0800b7;

  public static int common_google_signin_btn_text_disabled = 0x7f0800b8;

  public static int common_google_signin_btn_text_light = 0x7f0800b9;

  public static int common_google_signin_btn_text_light_focused = 0x7f0800ba;

  public static int common_google_signin_btn_text_light_normal = 0x7f0800bb;

  public static int common_google_signin_btn_text_light_normal_background = 0x7f0800bc;

  public static int debug_overlay_arrow_down = 0x7f0800bd;

  public static int debug_overlay_arrow_up = 0x7f0800be;

  public static int default_pressed = 0x7f0800bf;

  public static int default_ripple_pressed = 0x7f0800c0;

  public static int design_fab_background = 0x7f0800c1;

  public static int design_ic_visibility = 0x7f0800c2;

  public static int design_ic_visibility_off = 0x7f0800c3;

  public static int design_password_eye = 0x7f0800c4;

  public static int design_snackbar_background = 0x7f0800c5;

  /**
   * Preceded by a two-value gap: design_snackbar_background ends at 0x7f0800c5 and this field
   * starts at 0x7f0800c8, so 0x7f0800c6 and 0x7f0800c7 belong to no field.
   */
  public static int empty_material_button_icon = 0x7f0800c8;

  public static int empty_ripple_background = 0x7f0800c9;

  public static int empty_state_card_view_background = 0x7f0800ca;

  /**
   * Three unused values, 0x7f0800cb to 0x7f0800cd, precede this group. Where a suffix also appears
   * with _new appended, the two forms hold adjacent values with the shorter one first, as
   * 0x7f0800d0 and 0x7f0800d1 show.
   */
  public static int feedback_info = 0x7f0800ce;

  public static int feedback_info_movistar_new = 0x7f0800cf;

  public static int feedback_info_o2 = 0x7f0800d0;

  public static int feedback_info_o2_new = 0x7f0800d1;

  /**
   * Follows a gap of two, 0x7f0800d2 and 0x7f0800d3.
   */
  public static int generic_divider = 0x7f0800d4;

  public static int googleg_disabled_color_18 = 0x7f0800d5;

  public static int googleg_standard_color_18 = 0x7f0800d6;

  public static int header_logo = 0x7f0800d7;

  public static int highlighted_card_background = 0x7f0800d8;

  public static int hoodlib_ic_cached_white_24dp = 0x7f0800d9;

  public static int hoodlib_ic_info_outline_white_24dp = 0x7f0800da;

  /**
   * The ic_ block precedes every icn_ field because '_' (0x5F) sorts below 'n' (0x6E) in ASCII. It
   * runs from 0x7f0800db here to 0x7f0800f7.
   */
  public static int ic_arrow_back_black_24 = 0x7f0800db;

  public static int ic_arrow_down_24dp = 0x7f0800dc;

  public static int ic_call_answer = 0x7f0800dd;

  public static int ic_call_answer_low = 0x7f0800de;

  public static int ic_call_answer_video = 0x7f0800df;

  public static int ic_call_answer_video_low = 0x7f0800e0;

  public static int ic_call_decline = 0x7f0800e1;

  public static int ic_call_decline_low = 0x7f0800e2;

  public static int ic_clear_black_24 = 0x7f0800e3;

  public static int ic_clock_black_24dp = 0x7f0800e4;

  public static int ic_close_regular = 0x7f0800e5;

  public static int ic_expand_less_22px = 0x7f0800e6;

  public static int ic_expand_more_22px = 0x7f0800e7;

  /**
   * Gap of two before this field: 0x7f0800e8 and 0x7f0800e9 are not assigned.
   */
  public static int ic_keyboard_black_24dp = 0x7f0800ea;

  public static int ic_m3_chip_check = 0x7f0800eb;

  public static int ic_m3_chip_checked_circle = 0x7f0800ec;

  public static int ic_m3_chip_close = 0x7f0800ed;

  /**
   * 0x7f0800ee is skipped between the ic_m3_ chip icons and the ic_mtrl_ icons that start here.
   */
  public static int ic_mtrl_arrow_circle = 0x7f0800ef;

  public static int ic_mtrl_checked_circle = 0x7f0800f0;

  public static int ic_mtrl_chip_checked_black = 0x7f0800f1;

  public static int ic_mtrl_chip_checked_circle = 0x7f0800f2;

  public static int ic_mtrl_chip_close_circle = 0x7f0800f3;

  /**
   * Two unused values, 0x7f0800f4 and 0x7f0800f5, lie before the ic_search_ pair.
   */
  public static int ic_search_black_24 = 0x7f0800f6;

  public static int ic_search_regular = 0x7f0800f7;

  /**
   * Start of the icn_ block at 0x7f0800f9, the largest prefix group in the class; 0x7f0800f8
   * before it is unused.
   */
  public static int icn_alternative_progress_bar = 0x7f0800f9;

  public static int icn_app_rating_logo = 0x7f0800fa;

  public static int icn_arrow = 0x7f0800fb;

  public static int icn_arrow_popover_compose = 0x7f0800fc;

  public static int icn_arrow_popover_down = 0x7f0800fd;

  public static int icn_arrow_popover_up = 0x7f0800fe;

  /**
   * Many icn_ names come as _off/_on pairs. Because 'f' sorts before 'n', _off takes the smaller
   * value, and in every such pair in this block _on is _off plus one, here 0x7f0800ff and
   * 0x7f080100.
   */
  public static int icn_aura_off = 0x7f0800ff;

  public static int icn_aura_on = 0x7f080100;

  /**
   * 0x7f080101 is skipped just before this field.
   */
  public static int icn_bell_regular = 0x7f080102;

  public static int icn_box_off = 0x7f080103;

  public static int icn_box_on = 0x7f080104;

  /**
   * icn_brand, icn_brand_off and icn_brand_on take three consecutive values, 0x7f080105 to
   * 0x7f080107, with the bare name first because a prefix sorts ahead of its extensions.
   */
  public static int icn_brand = 0x7f080105;

  public static int icn_brand_off = 0x7f080106;

  public static int icn_brand_on = 0x7f080107;

  public static int icn_chatbar_camera_default = 0x7f080108;

  public static int icn_chatbar_gallery_default = 0x7f080109;

  /**
   * The four check names sort as check, check_active_big, check_big, check_inactive_big. The
   * active and inactive forms are therefore not adjacent: 0x7f08010b and 0x7f08010d, with
   * check_big at 0x7f08010c between them.
   */
  public static int icn_check = 0x7f08010a;

  public static int icn_check_active_big = 0x7f08010b;

  public static int icn_check_big = 0x7f08010c;

  public static int icn_check_inactive_big = 0x7f08010d;

  public static int icn_chevron = 0x7f08010e;

  /**
   * Two values, 0x7f08010f and 0x7f080110, are skipped between icn_chevron and this field.
   */
  public static int icn_close_white = 0x7f080111;

  public static int icn_company_off = 0x7f080112;

  public static int icn_company_on = 0x7f080113;

  public static int icn_consumption_off = 0x7f080114;

  public static int icn_consumption_on = 0x7f080115;

  public static int icn_creditcard = 0x7f080116;

  public static int icn_cross = 0x7f080117;

  public static int icn_cross_oval = 0x7f080118;

  /**
   * 0x7f080119 is unused before this field.
   */
  public static int icn_delete_picture = 0x7f08011a;

  public static int icn_dollar_symbol_circle_off = 0x7f08011b;

  public static int icn_dollar_symbol_circle_on = 0x7f08011c;

  public static int icn_emp_fingerprint = 0x7f08011d;

  /**
   * Follows a gap of two (0x7f08011e, 0x7f08011f). One more gap, 0x7f080122, separates icn_eye_on
   * from icn_gift_off.
   */
  public static int icn_eye_off = 0x7f080120;

  public static int icn_eye_on = 0x7f080121;

  public static int icn_gift_off = 0x7f080123;

  public static int icn_gift_on = 0x7f080124;

  public static int icn_graph_off = 0x7f080125;

  public static int icn_graph_on = 0x7f080126;

  public static int icn_handler = 0x7f080127;

  public static int icn_heart_filled = 0x7f080128;

  public static int icn_heart_regular = 0x7f080129;

  public static int icn_home_off = 0x7f08012a;

  public static int icn_home_on = 0x7f08012b;

  public static int icn_invoice_plan_file_off = 0x7f08012c;

  public static int icn_invoice_plan_file_on = 0x7f08012d;

  public static int icn_login_badge = 0x7f08012e;

  public static int icn_logo_widget = 0x7f08012f;

  public static int icn_logo_widget_blue_bg = 0x7f080130;

  public static int icn_menu_off = 0x7f080131;

  public static int icn_menu_on = 0x7f080132;

  /**
   * Largest gap in the listing: values jump from 0x7f080132 (icn_menu_on) to 0x7f08013b, leaving
   * eight numbers, 0x7f080133 to 0x7f08013a, with no field.
   */
  public static int icn_open_issue = 0x7f08013b;

  public static int icn_permission_contacts = 0x7f08013c;

  public static int icn_permission_location = 0x7f08013d;

  public static int icn_permission_notifications = 0x7f08013e;

  public static int icn_permission_phone = 0x7f08013f;

  public static int icn_pin_info = 0x7f080140;

  public static int icn_prepaid_off = 0x7f080141;

  public static int icn_prepaid_on = 0x7f080142;

  public static int icn_profile_top = 0x7f080143;

  public static int icn_question_off = 0x7f080144;

  public static int icn_question_on = 0x7f080145;

  /**
   * Gap of two, 0x7f080146 and 0x7f080147, before this pair.
   */
  public static int icn_repair_tools_off = 0x7f080148;

  public static int icn_repair_tools_on = 0x7f080149;

  public static int icn_settings_logout_branded = 0x7f08014a;

  public static int icn_shop = 0x7f08014b;

  public static int icn_shopping_bag_off = 0x7f08014c;

  public static int icn_shopping_bag_on = 0x7f08014d;

  public static int icn_shopping_cart_off = 0x7f08014e;

  public static int icn_shopping_cart_on = 0x7f08014f;

  public static int icn_splash_badge = 0x7f080150;

  public static int icn_splash_badge_white = 0x7f080151;

  public static int icn_star_empty = 0x7f080152;

  public static int icn_star_full = 0x7f080153;

  public static int icn_start = 0x7f080154;

  public static int icn_support_chat = 0x7f080155;

  public static int icn_tag_off = 0x7f080156;

  public static int icn_tag_on = 0x7f080157;

  public static int icn_tech_service_filled = 0x7f080158;

  public static int icn_tech_service_regular = 0x7f080159;

  public static int icn_time_regular = 0x7f08015a;

  /**
   * 0x7f08015b and 0x7f08015c are skipped before this pair.
   */
  public static int icn_user_account_off = 0x7f08015d;

  public static int icn_user_account_on = 0x7f08015e;

  public static int icn_view = 0x7f08015f;

  public static int icn_visibility = 0x7f080160;

  /**
   * Last icn_ field at 0x7f080161. The icn_ block spans 0x7f0800f9 to here: 105 numbers, of which
   * 86 have a field and 19 fall in gaps.
   */
  public static int icn_visibility_off = 0x7f080161;

  public static int img_title_loading = 0x7f080162;

  public static int list_row_background = 0x7f080163;

  public static int listview_selector = 0x7f080164;

  /**
   * 0x7f080165 and 0x7f080166 are unused between listview_selector and this field.
   */
  public static int login_background = 0x7f080167;

  public static int login_placeholder = 0x7f080168;

  /**
   * The m3_ group holds 12 consecutive values, 0x7f080169 to 0x7f080174. Its m3_tabs_ names follow
   * their full spelling: background, line, rounded_line, transparent.
   */
  public static int m3_avd_hide_password = 0x7f080169;

  public static int m3_avd_show_password = 0x7f08016a;

  public static int m3_bottom_sheet_drag_handle = 0x7f08016b;

  public static int m3_password_eye = 0x7f08016c;

  public static int m3_popupmenu_background_overlay = 0x7f08016d;

  public static int m3_radiobutton_ripple = 0x7f08016e;

  public static int m3_selection_control_ripple = 0x7f08016f;

  public static int m3_split_button_chevron_avd = 0x7f080170;

  public static int m3_tabs_background = 0x7f080171;

  public static int m3_tabs_line_indicator = 0x7f080172;

  public static int m3_tabs_rounded_line_indicator = 0x7f080173;

  public static int m3_tabs_transparent_background = 0x7f080174;

  /**
   * material_ sorts after m3_ because '3' precedes 'a', and before mtrl_ because 'a' precedes 't'.
   * The arrow names order as left, next, previous, right by spelling, not by direction.
   */
  public static int material_cursor_drawable = 0x7f080175;

  public static int material_ic_calendar_black_24dp = 0x7f080176;

  public static int material_ic_clear_black_24dp = 0x7f080177;

  public static int material_ic_edit_black_24dp = 0x7f080178;

  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080179;

  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f08017a;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08017b;

  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f08017c;

  public static int material_ic_menu_arrow_down_black_24dp = 0x7f08017d;

  public static int material_ic_menu_arrow_up_black_24dp = 0x7f08017e;

  public static int mtrl_bottomsheet_drag_handle = 0x7f08017f;

  /**
   * Ten mtrl_checkbox_button names occupy the unbroken run 0x7f080180 to 0x7f080189. The _icon_
   * transitions sort between the two plain transition names because c < i < u.
   */
  public static int mtrl_checkbox_button = 0x7f080180;

  public static int mtrl_checkbox_button_checked_unchecked = 0x7f080181;

  public static int mtrl_checkbox_button_icon = 0x7f080182;

  public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080183;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080184;

  public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080185;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080186;

  public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080187;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080188;

  public static int mtrl_checkbox_button_unchecked_checked = 0x7f080189;

  public static int mtrl_dialog_background = 0x7f08018a;

  public static int mtrl_dropdown_arrow = 0x7f08018b;

  public static int mtrl_ic_arrow_drop_down = 0x7f08018c;

  public static int mtrl_ic_arrow_drop_up = 0x7f08018d;

  public static int mtrl_ic_cancel = 0x7f08018e;

  public static int mtrl_ic_check_mark = 0x7f08018f;

  public static int mtrl_ic_checkbox_checked = 0x7f080190;

  public static int mtrl_ic_checkbox_unchecked = 0x7f080191;

  public static int mtrl_ic_error = 0x7f080192;

  public static int mtrl_ic_indeterminate = 0x7f080193;

  public static int mtrl_navigation_bar_item_background = 0x7f080194;

  public static int mtrl_popupmenu_background = 0x7f080195;

  public static int mtrl_popupmenu_background_overlay = 0x7f080196;

  /**
   * Ten thumb names take 0x7f080197 to 0x7f0801a0 in a row. The state order is spelled out in each
   * name, so checked_pressed (0x7f080199) and pressed_checked (0x7f08019c) are separate fields
   * with separate values.
   */
  public static int mtrl_switch_thumb = 0x7f080197;

  public static int mtrl_switch_thumb_checked = 0x7f080198;

  public static int mtrl_switch_thumb_checked_pressed = 0x7f080199;

  public static int mtrl_switch_thumb_checked_unchecked = 0x7f08019a;

  public static int mtrl_switch_thumb_pressed = 0x7f08019b;

  public static int mtrl_switch_thumb_pressed_checked = 0x7f08019c;

  public static int mtrl_switch_thumb_pressed_unchecked = 0x7f08019d;

  public static int mtrl_switch_thumb_unchecked = 0x7f08019e;

  public static int mtrl_switch_thumb_unchecked_checked = 0x7f08019f;

  public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0801a0;

  public static int mtrl_switch_track = 0x7f0801a1;

  public static int mtrl_switch_track_decoration = 0x7f0801a2;

  public static int mtrl_tabs_default_indicator = 0x7f0801a3;

  public static int navigation_empty_icon = 0x7f0801a4;

  public static int non_material_button_background_selector = 0x7f0801a5;

  /**
   * The notification_ fields run unbroken from 0x7f0801a6 to 0x7f0801b2.
   * notify_panel_notification_icon_bg follows at 0x7f0801b3 because "notifi" sorts before
   * "notify".
   */
  public static int notification_action_background = 0x7f0801a6;

  public static int notification_bg = 0x7f0801a7;

  public static int notification_bg_low = 0x7f0801a8;

  public static int notification_bg_low_normal = 0x7f0801a9;

  public static int notification_bg_low_pressed = 0x7f0801aa;

  public static int notification_bg_normal = 0x7f0801ab;

  public static int notification_bg_normal_pressed = 0x7f0801ac;

  public static int notification_generic = 0x7f0801ad;

  public static int notification_icon_background = 0x7f0801ae;

  public static int notification_oversize_large_icon_bg = 0x7f0801af;

  public static int notification_template_icon_bg = 0x7f0801b0;

  public static int notification_template_icon_low_bg = 0x7f0801b1;

  public static int notification_tile_bg = 0x7f0801b2;

  public static int notify_panel_notification_icon_bg = 0x7f0801b3;

  /**
   * Gap of two before this field: 0x7f0801b4 and 0x7f0801b5 have no name.
   */
  public static int plh_app_update = 0x7f0801b6;

  /**
   * The ten numbered avatar fields are contiguous, so avatar n has value 0x7f0801b7 + (n - 1). For
   * n = 10 that gives 0x7f0801b7 + 9 = 0x7f0801c0, matching plh_avatar_10. Nothing in the class
   * enforces this run, so inserting a field inside it would change that arithmetic.
   */
  public static int plh_avatar_01 = 0x7f0801b7;

  public static int plh_avatar_02 = 0x7f0801b8;

  public static int plh_avatar_03 = 0x7f0801b9;

  public static int plh_avatar_04 = 0x7f0801ba;

  public static int plh_avatar_05 = 0x7f0801bb;

  public static int plh_avatar_06 = 0x7f0801bc;

  public static int plh_avatar_07 = 0x7f0801bd;

  public static int plh_avatar_08 = 0x7f0801be;

  public static int plh_avatar_09 = 0x7f0801bf;

  public static int plh_avatar_10 = 0x7f0801c0;

  /**
   * Sorts after plh_avatar_10 because 's' follows '1', and takes the next value, 0x7f0801c1.
   */
  public static int plh_avatar_settings = 0x7f0801c1;

  /**
   * 0x7f0801c2 is unused before this field.
   */
  public static int popover_background = 0x7f0801c3;

  public static int preference_list_divider_material = 0x7f0801c4;

  public static int rating_indicator_mask = 0x7f0801c5;

  public static int rounded_progress_bar_widget = 0x7f0801c6;

  public static int rounded_progress_bar_widget_blue_bg = 0x7f0801c7;

  public static int row_color_ripple = 0x7f0801c8;

  public static int scroll_content_indicator_background = 0x7f0801c9;

  public static int scroll_content_indicator_clickable_background = 0x7f0801ca;

  /**
   * Three unused values, 0x7f0801cb to 0x7f0801cd, precede the sheet_ group.
   */
  public static int sheet_background = 0x7f0801ce;

  public static int sheet_handler = 0x7f0801cf;

  public static int sheet_informative_bullet = 0x7f0801d0;

  /**
   * Gap of two, 0x7f0801d1 and 0x7f0801d2, before this field.
   */
  public static int splash_logo = 0x7f0801d3;

  public static int start_login_screen_background_overlay = 0x7f0801d4;

  public static int stepper_progress_background = 0x7f0801d5;

  public static int stepper_selected_step_background = 0x7f0801d6;

  public static int stepper_unselected_step_background = 0x7f0801d7;

  public static int tab_indicator = 0x7f0801d8;

  public static int tag_background = 0x7f0801d9;

  /**
   * Preceded by three unused values, 0x7f0801da to 0x7f0801dc.
   */
  public static int test_level_drawable = 0x7f0801dd;

  public static int tooltip_frame_dark = 0x7f0801de;

  public static int tooltip_frame_light = 0x7f0801df;

  /**
   * The four indicator names order as no_animation_selected, no_animation_unselected, selected,
   * unselected; 0x7f0801e0 before them is unused.
   */
  public static int view_pager_indicator_item_no_animation_selected = 0x7f0801e1;

  public static int view_pager_indicator_item_no_animation_unselected = 0x7f0801e2;

  public static int view_pager_indicator_item_selected = 0x7f0801e3;

  public static int view_pager_indicator_item_unselected = 0x7f0801e4;

  /**
   * Highest value, 0x7f0801e5. The range from 0x7f080028 to here covers 0x1bd + 1 = 446 numbers
   * for 399 fields, so 47 numbers inside it have no field. Because values only rise from field to
   * field, no value appears twice, and none is zero or negative.
   */
  public static int white_radius = 0x7f0801e5;
}
