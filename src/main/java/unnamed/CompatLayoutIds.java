/*
 * Holds layout resource identifiers as public static, non-final ints, so they read like constants
 * but can be reassigned at runtime, and every later reader sees the new value. The abc_ entries
 * form one consecutive run of values, one per field.
 */
package unnamed;

public final class CompatLayoutIds {
    /**
     * Start of the consecutive abc_ run; each following field is one greater than the one before,
     * ending at abc_tooltip.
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
     * The three select_dialog entries form a second consecutive run, well past the end of the abc_
     * block.
     */
    public static int select_dialog_item_material = 2131558692;
    public static int select_dialog_multichoice_material = 2131558693;
    public static int select_dialog_singlechoice_material = 2131558694;
    /**
     * Not adjacent to either run; its value stands alone.
     */
    public static int support_simple_spinner_dropdown_item = 2131558711;
}
