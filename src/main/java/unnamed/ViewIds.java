package unnamed;

/**
 * Holds the resource id of the view tree lifecycle owner tag and the ids of the login start
 * background views, the stars of the app rating bar and a screen's action bar.
 */
public final class ViewIds {
    public static int view_tree_lifecycle_owner = 2131362933;
    public static int background = R.id.background;
    public static int background_video = R.id.background_video;
    public static int background_animation = R.id.background_animation;
    public static int scene_container = R.id.scene_container;
    public static int rating_bar_first_star = R.id.rating_bar_first_star;
    public static int rating_bar_second_star = R.id.rating_bar_second_star;
    public static int rating_bar_third_star = R.id.rating_bar_third_star;
    public static int rating_bar_fourth_star = R.id.rating_bar_fourth_star;
    public static int rating_bar_fifth_star = R.id.rating_bar_fifth_star;
    public static int action_bar = R.id.action_bar;
    public static int player_view = R.id.player_view;
    public static int action_bar_photo = R.id.action_bar_photo;
    public static int fragment_photo = R.id.fragment_photo;
    public static int photo_pager = R.id.photo_pager;
    public static int photo = R.id.photo;
    public static int loading_indicator = R.id.loading_indicator;
    public static int ll_footer = R.id.ll_footer;
    public static int mi_download = R.id.mi_download;
    public static int error_container = R.id.error_container;
    public static int loading_container = R.id.loading_container;
    public static int events_recycler_view = R.id.events_recycler_view;
    public static int webview_toolbar = R.id.webview_toolbar;
    public static int fragment = R.id.fragment;
}
