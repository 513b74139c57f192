package unnamed;

/**
 * Layout resource ids of the app module: its data-bound layouts, as its binder mapper looks them up,
 * and the security settings fragment's layout.
 */
public final class LayoutResources {
    public static int action_bar_material_main = R.layout.action_bar_material_main;
    public static int action_bar_material_with_progress_bindable = R.layout.action_bar_material_with_progress_bindable;
    public static int activity_login_loader = R.layout.activity_login_loader;
    public static int activity_novum_login_content = R.layout.activity_novum_login_content;
    public static int activity_novum_login_open_id_connect = R.layout.activity_novum_login_open_id_connect;
    public static int activity_novum_login_open_id_connect_progress = R.layout.activity_novum_login_open_id_connect_progress;
    public static int activity_novum_login_start = R.layout.activity_novum_login_start;
    public static int fragment_security_settings = R.layout.fragment_security_settings;
    public static int login_open_id_connect_progress_greetings = R.layout.login_open_id_connect_progress_greetings;
    public static int login_open_id_connect_progress_greetings_debug = R.layout.login_open_id_connect_progress_greetings_debug;
    public static int novum_login_error_dialog_body = R.layout.novum_login_error_dialog_body;
    public static int screen_capture_detection_fragment = R.layout.screen_capture_detection_fragment;
    public static int screen_main = R.layout.screen_main;
    public static int top_bar_icon = R.layout.top_bar_icon;
    public static int user_account_switcher_account_item = R.layout.user_account_switcher_account_item;
    public static int user_account_switcher_max_lines_item = R.layout.user_account_switcher_max_lines_item;
    public static int user_account_switcher_new_account_item = R.layout.user_account_switcher_new_account_item;
    public static int user_account_switcher_title_item = R.layout.user_account_switcher_title_item;
    public static int settings_group_activity_white = R.layout.settings_group_activity_white;
    public static int settings_fragment = R.layout.settings_fragment;
    public static int profile_activity_white = R.layout.profile_activity_white;
    public static int profile_activity_alternative = R.layout.profile_activity_alternative;
    public static int profile_activity = R.layout.profile_activity;
    public static int fragment_assistant_conversational_state_writing = R.layout.fragment_assistant_conversational_state_writing;
    public static int fragment_assistant_error = R.layout.fragment_assistant_error;
    public static int start_screen_slide_fragment = R.layout.start_screen_slide_fragment;
}
