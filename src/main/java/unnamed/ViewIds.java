/*
 * Exposes Android view resource ids as static int fields so other code can look up views through
 * ViewIds instead of R.id. All but one field copy their value from R.id when the class is
 * initialised. The fields are not final, so any code can reassign them, and every later reader
 * then sees the new value.
 */
package unnamed;

/**
 * Holds the resource id of the view tree lifecycle owner tag and the ids of the login start
 * background views, the stars of the app rating bar and a screen's action bar, and the views of
 * the default account widget and its more-info panel.
 */
public final class ViewIds {
    /**
     * Unlike the other fields this one is a fixed number with no R.id reference, so it does not
     * follow a regenerated R class.
     */
    public static int view_tree_lifecycle_owner = 2131362933;
    /**
     * Balance, extra charges and big balance each have a normal and a warning amount view,
     * alongside their container and title.
     */
    public static int balance_amount_text_normal = R.id.balance_amount_text_normal;
    public static int balance_amount_text_warning = R.id.balance_amount_text_warning;
    public static int balance_container = R.id.balance_container;
    public static int balance_title_text = R.id.balance_title_text;
    public static int big_balance_amount_text_normal = R.id.big_balance_amount_text_normal;
    public static int big_balance_amount_text_warning = R.id.big_balance_amount_text_warning;
    public static int big_balance_container = R.id.big_balance_container;
    public static int big_balance_title_text = R.id.big_balance_title_text;
    /**
     * The billing views are a container, a date text and a plain billing text.
     */
    public static int billing_container = R.id.billing_container;
    public static int billing_date_text = R.id.billing_date_text;
    public static int billing_text = R.id.billing_text;
    public static int data_counter_container = R.id.data_counter_container;
    public static int extra_charges_amount_text_normal = R.id.extra_charges_amount_text_normal;
    public static int extra_charges_amount_text_warning = R.id.extra_charges_amount_text_warning;
    public static int extra_charges_container = R.id.extra_charges_container;
    public static int extra_charges_title_text = R.id.extra_charges_title_text;
    /**
     * The latest invoice views cover the amount and its description, an empty view and separate
     * error and success tags.
     */
    public static int latest_invoice_amount = R.id.latest_invoice_amount;
    public static int latest_invoice_amount_description = R.id.latest_invoice_amount_description;
    public static int latest_invoice_container = R.id.latest_invoice_container;
    public static int latest_invoice_empty = R.id.latest_invoice_empty;
    public static int latest_invoice_tag_error = R.id.latest_invoice_tag_error;
    public static int latest_invoice_tag_success = R.id.latest_invoice_tag_success;
    public static int latest_invoice_title = R.id.latest_invoice_title;
    public static int main_container = R.id.main_container;
    public static int minute_counter_container = R.id.minute_counter_container;
    public static int more_info_container = R.id.more_info_container;
    /**
     * The background has separate views for a still background, a video and an animation, plus the
     * scene container.
     */
    public static int background = R.id.background;
    public static int background_video = R.id.background_video;
    public static int background_animation = R.id.background_animation;
    public static int scene_container = R.id.scene_container;
    /**
     * There is one field per rating star, ordered first to fifth.
     */
    public static int rating_bar_first_star = R.id.rating_bar_first_star;
    public static int rating_bar_second_star = R.id.rating_bar_second_star;
    public static int rating_bar_third_star = R.id.rating_bar_third_star;
    public static int rating_bar_fourth_star = R.id.rating_bar_fourth_star;
    public static int rating_bar_fifth_star = R.id.rating_bar_fifth_star;
    /**
     * The action bar, player view and photo fields cover the photo screen: its pager, single
     * photo, loading indicator, footer and download item.
     */
    public static int action_bar = R.id.action_bar;
    public static int player_view = R.id.player_view;
    public static int action_bar_photo = R.id.action_bar_photo;
    public static int fragment_photo = R.id.fragment_photo;
    public static int photo_pager = R.id.photo_pager;
    public static int photo = R.id.photo;
    public static int loading_indicator = R.id.loading_indicator;
    public static int ll_footer = R.id.ll_footer;
    public static int mi_download = R.id.mi_download;
    /**
     * The error and loading containers sit beside the events list, the web view toolbar and a
     * generic fragment container.
     */
    public static int error_container = R.id.error_container;
    public static int loading_container = R.id.loading_container;
    public static int events_recycler_view = R.id.events_recycler_view;
    public static int webview_toolbar = R.id.webview_toolbar;
    public static int fragment = R.id.fragment;
}
