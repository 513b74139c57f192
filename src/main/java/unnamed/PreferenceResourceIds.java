/*
 * Table of public static int fields, one per named string, with names in ASCII order and values
 * rising with them. The fields are not final, so javac does not inline them into other classes;
 * each read fetches the current value, and any assignment is seen by every later reader.
 */
package unnamed;

public final class PreferenceResourceIds {
    /**
     * These 27 abc_ entries run without gaps from 2131951616 to 2131951642 and equal, name by
     * name, the same fields of StringResourceIds.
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
     * Names found only here take values that StringResourceIds never uses; for example, not_set is
     * 2131952359, one above its not_selected. search_menu_title and
     * status_bar_notification_info_overflow repeat its values exactly.
     */
    public static int copy = 2131951812;
    public static int expand_button_title = 2131951986;
    public static int not_set = 2131952359;
    public static int preference_copied = 2131952462;
    public static int search_menu_title = 2131952493;
    public static int status_bar_notification_info_overflow = 2131952610;
    public static int summary_collapsed_preference_list = 2131952611;
    public static int v7_preference_off = 2131952721;
    public static int v7_preference_on = 2131952722;
}
