package unnamed;

import com.callarix.android.mimovistar.es.R;

/**
 * View ids of the security settings fragment's layout, of the LivePerson screen and of the settings
 * group screen.
 */
public final class Ids {
    public static final int enable_fingerprint_row = R.id.enable_fingerprint_row;
    public static final int enable_pin_row = R.id.enable_pin_row;
    public static final int change_pin = R.id.change_pin;
    public static final int live_person_chat_host = R.id.live_person_chat_host;
    public static final int action_bar = R.id.action_bar;
    public static final int supportchat_menu_button_end = R.id.supportchat_menu_button_end;
    public static final int setting_group_fragment = R.id.setting_group_fragment;
    public static final int items = R.id.items;
    public static final int profile_fragment = R.id.profile_fragment;

    private Ids() {
    }
    public static final int title = R.id.title;
    public static final int request = R.id.request;
    public static final int mainView = R.id.mainView;
    public static final int conversation_state_error_textview_request = R.id.conversation_state_error_textview_request;
    public static final int conversation_state_error_textview_message = R.id.conversation_state_error_textview_message;
    public static final int conversation_state_error_button_retry_action = R.id.conversation_state_error_button_retry_action;
    public static final int conversation_state_error_button_retry_deeplink = R.id.conversation_state_error_button_retry_deeplink;
    public static final int conversation_state_error_container = R.id.conversation_state_error_container;
    public static final int tv_start_screen_slide_title = R.id.tv_start_screen_slide_title;
    public static final int tv_start_screen_slide_subtitle = R.id.tv_start_screen_slide_subtitle;
}
