/*
 * Holds integer layout identifiers, one public static int field per layout name. The fields are
 * not final, so any code can reassign them. Because they are not constant expressions, every use
 * reads the current value at run time and none can serve as a switch case label. Every literal
 * value here starts with 2131558, so the comments below cite only its last three digits.
 * Declaration order does not follow numeric order, so code must look values up by name, never by
 * position or by adding offsets.
 */
package unnamed;

public final class LayoutIds {
    public static int activity_login_splash = 2131558441;

    /**
     * These four take consecutive values ending in 553 to 556 in declared order.
     * list_row_tag_headline ends in 558, and the 557 between them belongs to
     * list_row_switch_action, declared two lines below.
     */
    public static int list_row_checkbox_action = 2131558553;
    public static int list_row_chevron_action = 2131558554;
    public static int list_row_chevron_inverse_action = 2131558555;
    public static int list_row_item = 2131558556;
    public static int list_row_tag_headline = 2131558558;

    public static int list_row_switch_action = 2131558557;

    /**
     * The five sheet_ fields take consecutive values ending in 700 to 704.
     * bottom_sheet_list_row_item_radio_button, ending in 451, sits with them only by position in
     * the source.
     */
    public static int sheet_bottom_actions = 2131558700;
    public static int sheet_layout = 2131558701;
    public static int sheet_list_row_action = 2131558702;
    public static int sheet_list_row_informative = 2131558703;
    public static int sheet_list_row_selectable_item = 2131558704;
    public static int bottom_sheet_list_row_item_radio_button = 2131558451;

    /**
     * Three consecutive values ending in 455, 456 and 457, in declared order.
     */
    public static int card_actions_view = 2131558455;
    public static int card_content_view = 2131558456;
    public static int card_custom_layout = 2131558457;

    /**
     * chip_choice ends in 459, below both horizontal_scroll_filter_group at 534 and image_frame at
     * 536.
     */
    public static int horizontal_scroll_filter_group = 2131558534;
    public static int chip_choice = 2131558459;
    public static int image_frame = 2131558536;

    /**
     * The three card views are far apart numerically, ending in 604, 463 and 518.
     */
    public static int media_card_view = 2131558604;
    public static int data_card_view = 2131558463;
    public static int highlighted_card_view = 2131558518;

    /**
     * These end in 462 and 488.
     */
    public static int custom_dialog = 2131558462;
    public static int edit_dialog = 2131558488;

    /**
     * empty_state_screen_view, ending in 490, is declared before empty_state_card_view, which ends
     * in 489, one below it.
     */
    public static int load_error_feedback = 2131558561;
    public static int empty_state_screen_view = 2131558490;
    public static int empty_state_card_view = 2131558489;

    public static int popover_view = 2131558653;

    public static int opt_in_out_fragment = 2131558648;

    /**
     * The first two end in 678 and 679, and the three screen_feedback fields end in 683, 684 and
     * 685.
     */
    public static int screen_activity_feedback = 2131558678;
    public static int screen_activity_feedback_success = 2131558679;
    public static int screen_feedback = 2131558683;
    public static int screen_feedback_buttons = 2131558684;
    public static int screen_feedback_buttons_inverse = 2131558685;

    /**
     * The eight input_ fields take consecutive values ending in 541 to 548 in declared order;
     * callout_view ends in 454.
     */
    public static int callout_view = 2131558454;
    public static int input_checkbox = 2131558541;
    public static int input_dropdown = 2131558542;
    public static int input_text = 2131558543;
    public static int input_text_area = 2131558544;
    public static int input_text_email = 2131558545;
    public static int input_text_number = 2131558546;
    public static int input_text_password = 2131558547;
    public static int input_text_phone = 2131558548;

    public static int icn_cross = 2131558535;

    public static int debug_overlay = 2131558464;

    public static int expand_button = 2131558496;

    /**
     * Although named as a pair, these end in 481 and 540.
     */
    public static int determinate_stepper_layout = 2131558481;
    public static int indeterminate_stepper = 2131558540;

    public static int step_view = 2131558710;

    /**
     * Consecutive values ending in 537 and 538.
     */
    public static int ime_base_split_test_activity = 2131558537;
    public static int ime_secondary_split_test_activity = 2131558538;

    /**
     * Consecutive values ending in 723 and 724.
     */
    public static int view_bottomsheet_menu_container = 2131558723;
    public static int view_bottomsheet_menu_item = 2131558724;

    /**
     * Consecutive values ending in 449 and 450.
     */
    public static int balloon_layout_body = 2131558449;
    public static int balloon_layout_overlay = 2131558450;

    /**
     * These four end in 519 to 522 in declared order.
     */
    public static int hoodlib_activity_hood = 2131558519;
    public static int hoodlib_dialog_detail = 2131558520;
    public static int hoodlib_item_spinner = 2131558521;
    public static int hoodlib_item_spinner_dropdown = 2131558522;

    /**
     * action_single ends in 524 and is declared before action_double at 523. The templates after
     * them run in order from 525 to 531, and the two view fields take 532 and 533.
     */
    public static int hoodlib_template_action_single = 2131558524;
    public static int hoodlib_template_action_double = 2131558523;
    public static int hoodlib_template_config_bool = 2131558525;
    public static int hoodlib_template_config_spinner = 2131558526;
    public static int hoodlib_template_header = 2131558527;
    public static int hoodlib_template_keyvalue = 2131558528;
    public static int hoodlib_template_keyvalue_multiline = 2131558529;
    public static int hoodlib_template_message = 2131558530;
    public static int hoodlib_template_spacer = 2131558531;
    public static int hoodlib_view_page = 2131558532;
    public static int hoodlib_view_root = 2131558533;

    /**
     * These two end in 473 and 466; the other design_ fields are declared further down among the
     * abc_ and mtrl_ fields.
     */
    public static int design_navigation_item = 2131558473;
    public static int design_bottom_navigation_item = 2131558466;

    /**
     * The 28 abc_ fields take consecutive values ending in 400 to 427 in declared order, the
     * lowest values in the table.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * action_bar_material and its dark variant end in 430 and 431, the overlay variant in 433.
     */
    public static int action_bar_material = 2131558430;
    public static int action_bar_material_dark = 2131558431;
    public static int action_bar_material_overlay = 2131558433;
    public static int design_bottom_sheet_dialog = 2131558467;
    public static int m3_side_sheet_dialog = 2131558589;
    public static int design_layout_snackbar = 2131558468;
    public static int design_layout_snackbar_include = 2131558469;
    public static int design_layout_tab_icon = 2131558470;
    public static int design_layout_tab_text = 2131558471;
    public static int design_menu_item_action_area = 2131558472;
    public static int design_navigation_item_header = 2131558474;
    public static int design_navigation_item_separator = 2131558475;
    public static int design_navigation_item_subheader = 2131558476;
    public static int design_navigation_menu = 2131558477;
    public static int design_navigation_menu_item = 2131558478;
    public static int design_text_input_end_icon = 2131558479;
    public static int design_text_input_start_icon = 2131558480;
    public static int dropdown_menu_popup_item = 2131558487;
    public static int material_chip_input_combo = 2131558590;
    public static int material_clock_display_divider = 2131558592;
    public static int material_clock_period_toggle = 2131558593;
    public static int material_clock_period_toggle_land = 2131558594;
    public static int material_clockface_textview = 2131558595;
    public static int material_clockface_view = 2131558596;
    public static int material_radial_view_group = 2131558597;
    public static int material_textinput_timepicker = 2131558598;
    public static int material_time_chip = 2131558599;
    public static int material_time_input = 2131558600;
    public static int material_timepicker = 2131558601;
    public static int material_timepicker_dialog = 2131558602;
    public static int material_timepicker_textinput_display = 2131558603;
    /**
     * The five header fields run from 631 to 635 in order, but text_input_date_range at 637 is
     * declared before text_input_date at 636.
     */
    public static int mtrl_picker_header_dialog = 2131558631;
    public static int mtrl_picker_header_fullscreen = 2131558632;
    public static int mtrl_picker_header_selection_text = 2131558633;
    public static int mtrl_picker_header_title_text = 2131558634;
    public static int mtrl_picker_header_toggle = 2131558635;
    public static int mtrl_picker_text_input_date_range = 2131558637;
    public static int mtrl_picker_text_input_date = 2131558636;
    /**
     * day_of_week (616) is declared before day (615), and months (622) before month (619),
     * month_labeled (620) and month_navigation (621).
     */
    public static int mtrl_calendar_day_of_week = 2131558616;
    public static int mtrl_calendar_day = 2131558615;
    public static int mtrl_calendar_days_of_week = 2131558617;
    public static int mtrl_calendar_horizontal = 2131558618;
    public static int mtrl_calendar_months = 2131558622;
    public static int mtrl_calendar_month = 2131558619;
    public static int mtrl_calendar_month_labeled = 2131558620;
    public static int mtrl_calendar_month_navigation = 2131558621;
    public static int mtrl_calendar_vertical = 2131558623;
    public static int mtrl_calendar_year = 2131558624;
    public static int mtrl_navigation_rail_item = 2131558627;
    /**
     * fullscreen, dialog and actions are declared in descending order, ending in 630, 629 and 628.
     */
    public static int mtrl_picker_fullscreen = 2131558630;
    public static int mtrl_picker_dialog = 2131558629;
    public static int mtrl_picker_actions = 2131558628;
    public static int mtrl_alert_dialog = 2131558608;
    public static int mtrl_alert_dialog_actions = 2131558609;
    public static int mtrl_alert_dialog_title = 2131558610;
    public static int mtrl_layout_snackbar = 2131558625;
    public static int mtrl_layout_snackbar_include = 2131558626;
    /**
     * The six m3_ fields from m3_alert_dialog to m3_navigation_menu_subheader take 583 to 588 in
     * order. m3_side_sheet_dialog, declared earlier, takes the next value, 589.
     */
    public static int m3_alert_dialog = 2131558583;
    public static int m3_alert_dialog_actions = 2131558584;
    public static int m3_alert_dialog_title = 2131558585;
    public static int m3_auto_complete_simple_item = 2131558586;
    public static int m3_navigation_menu_divider = 2131558587;
    public static int m3_navigation_menu_subheader = 2131558588;
    public static int material_clock_display = 2131558591;
    public static int mtrl_search_bar = 2131558638;
    public static int mtrl_search_view = 2131558639;
    public static int preference_dropdown_material = 2131558659;
    public static int preference_dialog_edittext = 2131558657;
    public static int preference_material = 2131558663;
    public static int preference_list_fragment = 2131558662;
    public static int preference_category_material = 2131558656;
    public static int preference_information_material = 2131558661;
    public static int mtrl_auto_complete_simple_item = 2131558614;
    public static int mtrl_alert_select_dialog_item = 2131558611;
    public static int mtrl_alert_select_dialog_multichoice = 2131558612;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558613;
    /**
     * preference ends in 654 and preference_category in 655; the five preference_widget_ fields
     * take 665 to 669 in order.
     */
    public static int preference = 2131558654;
    public static int preference_category = 2131558655;
    public static int preference_dropdown = 2131558658;
    public static int preference_information = 2131558660;
    public static int preference_recyclerview = 2131558664;
    public static int preference_widget_checkbox = 2131558665;
    public static int preference_widget_seekbar = 2131558666;
    public static int preference_widget_seekbar_material = 2131558667;
    public static int preference_widget_switch = 2131558668;
    public static int preference_widget_switch_compat = 2131558669;
    public static int sdk_item = 2131558691;
    /**
     * The six notification_ fields take consecutive values ending in 641 to 646.
     */
    public static int notification_action = 2131558641;
    public static int notification_action_tombstone = 2131558642;
    public static int notification_template_custom_big = 2131558643;
    public static int notification_template_icon_group = 2131558644;
    public static int notification_template_part_chronometer = 2131558645;
    public static int notification_template_part_time = 2131558646;
    /**
     * The three select_dialog_ fields end in 692, 693 and 694.
     */
    public static int select_dialog_item_material = 2131558692;
    public static int select_dialog_multichoice_material = 2131558693;
    public static int select_dialog_singlechoice_material = 2131558694;
    public static int support_simple_spinner_dropdown_item = 2131558711;
    public static int title_view = 2131558712;
    public static int snackbar_custom_layout_merge = 2131558707;
    public static int snackbar_layout = 2131558708;
    /**
     * The four toolbar fields end in 713 to 716 and top_bar_actions in 717, while header_view,
     * declared between them, ends in 517.
     */
    public static int toolbar = 2131558713;
    public static int toolbar_dark = 2131558714;
    public static int toolbar_light = 2131558715;
    public static int toolbar_overlay = 2131558716;
    public static int header_view = 2131558517;
    public static int top_bar_actions = 2131558717;
    /**
     * These three are copied from R.layout when LayoutIds is initialized, so they keep the values
     * R.layout had then. Reassigning either side later does not change the other, since an int is
     * copied by value.
     */
    public static int fragment_photo_view = R.layout.fragment_photo_view;
    public static int screen_photo_view = R.layout.screen_photo_view;
    public static int photo_view_progress_feedback = R.layout.photo_view_progress_feedback;
}
