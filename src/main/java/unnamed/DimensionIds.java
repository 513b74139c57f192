/*
 * Holds one int id per named dimension value, as public static fields with no methods; callers
 * read a field and pass its number on. The fields are not final, so an assignment anywhere in the
 * program changes what every later reader sees.
 */
package unnamed;

public final class DimensionIds {
  /**
   * Across the whole class the ids rise in the same order as the names sort alphabetically, so
   * each new name gets a larger number. The abc_action_bar_* ids are consecutive, from 2131165185
   * to 2131165197.
   */
  public static int abc_action_bar_content_inset_material = 2131165185;

  public static int abc_action_bar_content_inset_with_nav = 2131165186;

  public static int abc_action_bar_default_height_material = 2131165187;

  public static int abc_action_bar_default_padding_end_material = 2131165188;

  public static int abc_action_bar_default_padding_start_material = 2131165189;

  public static int abc_action_bar_elevation_material = 2131165190;

  public static int abc_action_bar_icon_vertical_padding_material = 2131165191;

  public static int abc_action_bar_overflow_padding_end_material = 2131165192;

  public static int abc_action_bar_overflow_padding_start_material = 2131165193;

  public static int abc_action_bar_stacked_max_height = 2131165194;

  public static int abc_action_bar_stacked_tab_max_width = 2131165195;

  public static int abc_action_bar_subtitle_bottom_margin_material = 2131165196;

  public static int abc_action_bar_subtitle_top_margin_material = 2131165197;

  public static int abc_action_button_min_height_material = 2131165198;

  public static int abc_action_button_min_width_material = 2131165199;

  public static int abc_action_button_min_width_overflow_material = 2131165200;

  /**
   * The alert dialog and button ids continue the sequence with no gaps, from 2131165201 to
   * 2131165206.
   */
  public static int abc_alert_dialog_button_bar_height = 2131165201;

  public static int abc_alert_dialog_button_dimen = 2131165202;

  public static int abc_button_inset_horizontal_material = 2131165203;

  public static int abc_button_inset_vertical_material = 2131165204;

  public static int abc_button_padding_horizontal_material = 2131165205;

  public static int abc_button_padding_vertical_material = 2131165206;

  public static int abc_cascading_menus_min_smallest_width = 2131165207;

  public static int abc_config_prefDialogWidth = 2131165208;

  public static int abc_control_corner_material = 2131165209;

  public static int abc_control_inset_material = 2131165210;

  public static int abc_control_padding_material = 2131165211;

  /**
   * The abc_dialog_* ids are consecutive from 2131165212 to 2131165223, with no number between
   * them left unassigned here.
   */
  public static int abc_dialog_corner_radius_material = 2131165212;

  public static int abc_dialog_fixed_height_major = 2131165213;

  public static int abc_dialog_fixed_height_minor = 2131165214;

  public static int abc_dialog_fixed_width_major = 2131165215;

  public static int abc_dialog_fixed_width_minor = 2131165216;

  public static int abc_dialog_list_padding_bottom_no_buttons = 2131165217;

  public static int abc_dialog_list_padding_top_no_title = 2131165218;

  public static int abc_dialog_min_width_major = 2131165219;

  public static int abc_dialog_min_width_minor = 2131165220;

  public static int abc_dialog_padding_material = 2131165221;

  public static int abc_dialog_padding_top_material = 2131165222;

  public static int abc_dialog_title_divider_material = 2131165223;

  /**
   * The two abc_disabled_alpha ids, one for dark and one for light, are adjacent, as are the two
   * unprefixed disabled_alpha ids further down.
   */
  public static int abc_disabled_alpha_material_dark = 2131165224;

  public static int abc_disabled_alpha_material_light = 2131165225;

  public static int abc_dropdownitem_icon_width = 2131165226;

  public static int abc_dropdownitem_text_padding_left = 2131165227;

  public static int abc_dropdownitem_text_padding_right = 2131165228;

  public static int abc_edit_text_inset_bottom_material = 2131165229;

  public static int abc_edit_text_inset_horizontal_material = 2131165230;

  public static int abc_edit_text_inset_top_material = 2131165231;

  /**
   * After this id the sequence skips three numbers, 2131165233 to 2131165235, before
   * abc_list_item_padding_horizontal_material at 2131165236.
   */
  public static int abc_floating_window_z = 2131165232;

  public static int abc_list_item_padding_horizontal_material = 2131165236;

  public static int abc_panel_menu_list_width = 2131165237;

  public static int abc_progress_bar_height_material = 2131165238;

  public static int abc_search_view_preferred_height = 2131165239;

  public static int abc_search_view_preferred_width = 2131165240;

  public static int abc_seekbar_track_background_height_material = 2131165241;

  public static int abc_seekbar_track_progress_height_material = 2131165242;

  /**
   * Three numbers, 2131165244 to 2131165246, are skipped between this id and abc_switch_padding.
   */
  public static int abc_select_dialog_padding_start_material = 2131165243;

  public static int abc_switch_padding = 2131165247;

  /**
   * The abc_text_size_* ids are consecutive from 2131165248 to 2131165265, one per size name.
   */
  public static int abc_text_size_body_1_material = 2131165248;

  public static int abc_text_size_body_2_material = 2131165249;

  public static int abc_text_size_button_material = 2131165250;

  public static int abc_text_size_caption_material = 2131165251;

  public static int abc_text_size_display_1_material = 2131165252;

  public static int abc_text_size_display_2_material = 2131165253;

  public static int abc_text_size_display_3_material = 2131165254;

  public static int abc_text_size_display_4_material = 2131165255;

  public static int abc_text_size_headline_material = 2131165256;

  public static int abc_text_size_large_material = 2131165257;

  public static int abc_text_size_medium_material = 2131165258;

  public static int abc_text_size_menu_header_material = 2131165259;

  public static int abc_text_size_menu_material = 2131165260;

  public static int abc_text_size_small_material = 2131165261;

  public static int abc_text_size_subhead_material = 2131165262;

  public static int abc_text_size_subtitle_material_toolbar = 2131165263;

  public static int abc_text_size_title_material = 2131165264;

  public static int abc_text_size_title_material_toolbar = 2131165265;

  /**
   * The compat_* ids begin well after the abc_* range, at 2131165299, and run consecutively to
   * 2131165305.
   */
  public static int compat_button_inset_horizontal_material = 2131165299;

  public static int compat_button_inset_vertical_material = 2131165300;

  public static int compat_button_padding_horizontal_material = 2131165301;

  public static int compat_button_padding_vertical_material = 2131165302;

  public static int compat_control_corner_material = 2131165303;

  public static int compat_notification_large_icon_max_height = 2131165304;

  public static int compat_notification_large_icon_max_width = 2131165305;

  /**
   * disabled_alpha and error_text ids are consecutive from 2131165363 to 2131165366.
   */
  public static int disabled_alpha_material_dark = 2131165363;

  public static int disabled_alpha_material_light = 2131165364;

  public static int error_text_margin_top = 2131165365;

  public static int error_text_size = 2131165366;

  /**
   * The highlight, hint and hint_pressed alpha ids form one consecutive block, from 2131165381 to
   * 2131165387.
   */
  public static int highlight_alpha_material_colored = 2131165381;

  public static int highlight_alpha_material_dark = 2131165382;

  public static int highlight_alpha_material_light = 2131165383;

  public static int hint_alpha_material_dark = 2131165384;

  public static int hint_alpha_material_light = 2131165385;

  public static int hint_pressed_alpha_material_dark = 2131165386;

  public static int hint_pressed_alpha_material_light = 2131165387;

  /**
   * The notification_* ids are consecutive from 2131166262 to 2131166276.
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

  /**
   * section_reduction stands alone at 2131166300, apart from both neighbouring groups.
   */
  public static int section_reduction = 2131166300;

  public static int text_margin_bottom = 2131166339;

  /**
   * One number, 2131166341, lies unassigned between text_size and tooltip_corner_radius.
   */
  public static int text_size = 2131166340;

  /**
   * The tooltip_* ids run consecutively from 2131166342 to 2131166349.
   */
  public static int tooltip_corner_radius = 2131166342;

  public static int tooltip_horizontal_padding = 2131166343;

  public static int tooltip_margin = 2131166344;

  public static int tooltip_precise_anchor_extra_offset = 2131166345;

  public static int tooltip_precise_anchor_threshold = 2131166346;

  public static int tooltip_vertical_padding = 2131166347;

  public static int tooltip_y_offset_non_touch = 2131166348;

  public static int tooltip_y_offset_touch = 2131166349;

  /**
   * The underline_* ids start after one skipped number, 2131166350, and run to 2131166354, the
   * largest id in the class.
   */
  public static int underline_error_stroke_width = 2131166351;

  public static int underline_selected_stroke_width = 2131166352;

  public static int underline_stroke_width = 2131166353;

  public static int underline_width = 2131166354;
}
