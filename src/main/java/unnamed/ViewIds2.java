package unnamed;

/**
 * Static int ids named after views, actions and view tags. They are listed in name order, and the
 * ids rise with that order but have gaps. The fields are not final, so they can be reassigned at
 * run time and are not compile-time constants.
 */
public final class ViewIds2 {

    /**
     * Comes just before the custom action run and is one lower than custom_action_0.
     */
    public static int accessibility_action_clickable_span = 2131361827;

    /**
     * The 32 custom action ids (0 to 31) follow the string order of their names, not numeric
     * order: 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, then 4 to 9. So custom_action_2 is
     * custom_action_19 + 1, not custom_action_1 + 1. Code that maps an action number to an id must
     * not add the number to custom_action_0.
     */
    public static int accessibility_custom_action_0 = 2131361828;

    public static int accessibility_custom_action_1 = 2131361829;

    public static int accessibility_custom_action_10 = 2131361830;

    public static int accessibility_custom_action_11 = 2131361831;

    public static int accessibility_custom_action_12 = 2131361832;

    public static int accessibility_custom_action_13 = 2131361833;

    public static int accessibility_custom_action_14 = 2131361834;

    public static int accessibility_custom_action_15 = 2131361835;

    public static int accessibility_custom_action_16 = 2131361836;

    public static int accessibility_custom_action_17 = 2131361837;

    public static int accessibility_custom_action_18 = 2131361838;

    public static int accessibility_custom_action_19 = 2131361839;

    public static int accessibility_custom_action_2 = 2131361840;

    public static int accessibility_custom_action_20 = 2131361841;

    public static int accessibility_custom_action_21 = 2131361842;

    public static int accessibility_custom_action_22 = 2131361843;

    public static int accessibility_custom_action_23 = 2131361844;

    public static int accessibility_custom_action_24 = 2131361845;

    public static int accessibility_custom_action_25 = 2131361846;

    public static int accessibility_custom_action_26 = 2131361847;

    public static int accessibility_custom_action_27 = 2131361848;

    public static int accessibility_custom_action_28 = 2131361849;

    public static int accessibility_custom_action_29 = 2131361850;

    public static int accessibility_custom_action_3 = 2131361851;

    public static int accessibility_custom_action_30 = 2131361852;

    public static int accessibility_custom_action_31 = 2131361853;

    public static int accessibility_custom_action_4 = 2131361854;

    public static int accessibility_custom_action_5 = 2131361855;

    public static int accessibility_custom_action_6 = 2131361856;

    public static int accessibility_custom_action_7 = 2131361857;

    public static int accessibility_custom_action_8 = 2131361858;

    public static int accessibility_custom_action_9 = 2131361859;

    /**
     * The action_ ids have gaps between them (…884, …887, …889, …900), so neighbouring names do
     * not imply neighbouring ids.
     */
    public static int action_container = 2131361884;

    public static int action_divider = 2131361887;

    public static int action_image = 2131361889;

    public static int action_text = 2131361900;

    public static int actions = 2131361902;

    /**
     * async, blocking and forever are spread through the list by name, far apart in value.
     */
    public static int async = 2131361926;

    public static int blocking = 2131361971;

    /**
     * The button entries sit close together; buttonLeft and buttonRight differ by 2, not 1.
     */
    public static int btn_copy_clipboard = 2131361989;

    public static int btn_log = 2131361990;

    public static int button = 2131361991;

    public static int buttonLeft = 2131361992;

    public static int buttonRight = 2131361994;

    public static int chronometer = 2131362043;

    public static int config_spinner = 2131362063;

    public static int config_switch = 2131362064;

    public static int dialog_button = 2131362126;

    public static int forever = 2131362270;

    public static int icon = 2131362329;

    public static int icon_group = 2131362332;

    public static int info = 2131362349;

    public static int inner_wrapper = 2131362350;

    /**
     * italic and normal are separate entries placed apart by name order.
     */
    public static int italic = 2131362355;

    /**
     * Named like the item_touch_helper dimension entries but held here with the other view ids.
     */
    public static int item_touch_helper_previous_elevation = 2131362356;

    public static int key = 2131362362;

    public static int label = 2131362369;

    /**
     * Only line1 and line3 are listed, and their ids are consecutive.
     */
    public static int line1 = 2131362390;

    public static int line3 = 2131362391;

    public static int message = 2131362485;

    public static int normal = 2131362567;

    /**
     * Three notification_ ids in a consecutive run for the notification background and main
     * column.
     */
    public static int notification_background = 2131362571;

    public static int notification_main_column = 2131362572;

    public static int notification_main_column_container = 2131362573;

    public static int progress_bar = 2131362654;

    public static int recycler_view = 2131362673;

    public static int right_icon = 2131362686;

    public static int right_side = 2131362688;

    public static int tabs = 2131362835;

    /**
     * The tag_ ids form a block near the end of the list; tag_accessibility_pane_title and
     * tag_screen_reader_focusable are 5 apart.
     */
    public static int tag_accessibility_actions = 2131362836;

    public static int tag_accessibility_clickable_spans = 2131362837;

    public static int tag_accessibility_heading = 2131362838;

    public static int tag_accessibility_pane_title = 2131362839;

    public static int tag_screen_reader_focusable = 2131362844;

    public static int tag_transition_group = 2131362847;

    public static int tag_unhandled_key_event_manager = 2131362848;

    public static int tag_unhandled_key_listeners = 2131362849;

    /**
     * text and text2 are consecutive; time and title follow after a gap.
     */
    public static int text = 2131362852;

    public static int text2 = 2131362853;

    public static int time = 2131362873;

    public static int title = 2131362874;

    public static int value = 2131362923;

    /**
     * Last entry in name order, so it also has the highest id.
     */
    public static int view_pager = 2131362930;
}
