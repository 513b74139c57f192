package unnamed;

/**
 * Integer view id constants looked up by name. The fields are public and not final, so their
 * values can be reassigned at runtime.
 */
public final class ViewIdResources {
    /**
     * The values rise as the fields go down, but they are not contiguous, so an id cannot be
     * worked out from its neighbour.
     */
    public static int accessibility_action_clickable_span = 2131361827;
    /**
     * The custom action fields are sorted as strings, so _1 comes before _10 to _19, then _2, and
     * the ids follow that order.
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
    /**
     * Custom action 2 comes after 19 in the sorted order, so its id is one above action 19's id,
     * not one above action 1's.
     */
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
    /**
     * Custom actions 4 to 9 come after 31 in the sorted order and continue its run of ids one by
     * one.
     */
    public static int accessibility_custom_action_4 = 2131361854;
    public static int accessibility_custom_action_5 = 2131361855;
    public static int accessibility_custom_action_6 = 2131361856;
    public static int accessibility_custom_action_7 = 2131361857;
    public static int accessibility_custom_action_8 = 2131361858;
    public static int accessibility_custom_action_9 = 2131361859;
    /**
     * After the custom action run the ids jump. From here on, neighbouring fields are often
     * several values apart.
     */
    public static int action_bar = 2131361872;
    public static int action_bar_activity_content = 2131361873;
    public static int action_bar_container = 2131361874;
    /**
     * Between action_bar_container and action_bar_root the id rises by 4, so the neighbours differ
     * by more than one.
     */
    public static int action_bar_root = 2131361878;
    public static int action_bar_spinner = 2131361879;
    public static int action_bar_subtitle = 2131361880;
    public static int action_bar_title = 2131361881;
    public static int action_container = 2131361884;
    public static int action_context_bar = 2131361885;
    public static int action_divider = 2131361887;
    public static int action_image = 2131361889;
    public static int action_menu_divider = 2131361892;
    public static int action_menu_presenter = 2131361893;
    public static int action_mode_bar = 2131361894;
    public static int action_mode_bar_stub = 2131361895;
    public static int action_mode_close_button = 2131361896;
    public static int action_text = 2131361900;
    public static int actions = 2131361902;
    public static int activity_chooser_view_content = 2131361905;
    public static int add = 2131361906;
    public static int alertTitle = 2131361910;
    public static int async = 2131361926;
    public static int blocking = 2131361971;
    public static int buttonPanel = 2131361993;
    public static int checkbox = 2131362039;
    public static int checked = 2131362041;
    public static int chronometer = 2131362043;
    public static int content = 2131362070;
    public static int contentPanel = 2131362071;
    public static int custom = 2131362087;
    public static int customPanel = 2131362088;
    public static int decor_content_parent = 2131362110;
    public static int default_activity_button = 2131362111;
    public static int dialog_button = 2131362126;
    public static int edit_query = 2131362153;
    public static int expand_activities_button = 2131362188;
    public static int expanded_menu = 2131362190;
    public static int forever = 2131362270;
    /**
     * The same value is also stored in ViewTagIds.fragment_container_view_tag, so a change here
     * must be made there too.
     */
    public static int fragment_container_view_tag = 2131362276;
    public static int glide_custom_view_target_tag = 2131362284;
    public static int group_divider = 2131362288;
    public static int home = 2131362324;
    public static int icon = 2131362329;
    public static int icon_group = 2131362332;
    public static int image = 2131362338;
    public static int info = 2131362349;
    public static int italic = 2131362355;
    public static int line1 = 2131362390;
    public static int line3 = 2131362391;
    public static int listMode = 2131362399;
    public static int list_item = 2131362401;
    public static int message = 2131362485;
    public static int multiply = 2131362528;
    public static int none = 2131362566;
    public static int normal = 2131362567;
    public static int notification_background = 2131362571;
    public static int notification_main_column = 2131362572;
    public static int notification_main_column_container = 2131362573;
    public static int off = 2131362578;
    public static int on = 2131362579;
    public static int parentPanel = 2131362615;
    public static int progress_circular = 2131362655;
    public static int progress_horizontal = 2131362658;
    public static int radio = 2131362663;
    public static int right_icon = 2131362686;
    public static int right_side = 2131362688;
    public static int screen = 2131362711;
    public static int scrollIndicatorDown = 2131362716;
    public static int scrollIndicatorUp = 2131362717;
    public static int scrollView = 2131362718;
    public static int search_badge = 2131362725;
    public static int search_bar = 2131362726;
    public static int search_button = 2131362727;
    public static int search_close_btn = 2131362728;
    public static int search_edit_frame = 2131362729;
    public static int search_go_btn = 2131362730;
    public static int search_mag_icon = 2131362731;
    public static int search_plate = 2131362732;
    public static int search_src_text = 2131362733;
    public static int search_voice_btn = 2131362734;
    public static int select_dialog_listview = 2131362744;
    public static int shortcut = 2131362771;
    public static int spacer = 2131362791;
    /**
     * The same value is also stored in ViewTagIds.special_effects_controller_view_tag.
     */
    public static int special_effects_controller_view_tag = 2131362792;
    public static int split_action_bar = 2131362796;
    public static int src_atop = 2131362802;
    public static int src_in = 2131362803;
    public static int src_over = 2131362804;
    public static int submenuarrow = 2131362821;
    public static int submit_area = 2131362822;
    public static int tabMode = 2131362834;
    /**
     * The tag_ fields hold ids used as view tag keys. Each value must be kept unique.
     */
    public static int tag_accessibility_actions = 2131362836;
    public static int tag_accessibility_clickable_spans = 2131362837;
    public static int tag_accessibility_heading = 2131362838;
    public static int tag_accessibility_pane_title = 2131362839;
    public static int tag_on_apply_window_listener = 2131362841;
    public static int tag_on_receive_content_listener = 2131362842;
    public static int tag_on_receive_content_mime_types = 2131362843;
    public static int tag_screen_reader_focusable = 2131362844;
    public static int tag_state_description = 2131362845;
    public static int tag_transition_group = 2131362847;
    public static int tag_unhandled_key_event_manager = 2131362848;
    public static int tag_unhandled_key_listeners = 2131362849;
    public static int tag_window_insets_animation_callback = 2131362850;
    public static int text = 2131362852;
    public static int text2 = 2131362853;
    public static int textSpacerNoButtons = 2131362856;
    public static int textSpacerNoTitle = 2131362857;
    public static int time = 2131362873;
    public static int title = 2131362874;
    public static int titleDividerNoCustom = 2131362879;
    public static int title_template = 2131362881;
    public static int topPanel = 2131362889;
    public static int unchecked = 2131362911;
    public static int uniform = 2131362912;
    public static int up = 2131362921;
    public static int view_tree_lifecycle_owner = 2131362933;
    public static int view_tree_saved_state_registry_owner = 2131362935;
    public static int view_tree_view_model_store_owner = 2131362936;
    /**
     * The same value is also stored in ViewTagIds.visible_removing_fragment_view_tag.
     */
    public static int visible_removing_fragment_view_tag = 2131362938;
    public static int wrap_content = 2131362959;
}
