/*
 * Constants copying the explore detail's layout ids from R.layout, one for each section layout
 * plus the content layout, under the names the data binder mapper keys them by. The private
 * constructor leaves the constants as the only use of the class.
 */
package unnamed;

/**
 * The explore detail's layouts, by the names the explore module's data binder mapper keys them.
 */
public final class ExploreDetailResources {
    public static final int explore_detail_content = R.layout.explore_detail_content;
    public static final int explore_detail_datasheet = R.layout.explore_detail_datasheet;
    public static final int explore_detail_highlighted_info_item = R.layout.explore_detail_highlighted_info_item;
    public static final int explore_detail_link_button = R.layout.explore_detail_link_button;
    public static final int explore_detail_long_text = R.layout.explore_detail_long_text;
    public static final int explore_detail_loyalty_header = R.layout.explore_detail_loyalty_header;
    public static final int explore_detail_subscription_status = R.layout.explore_detail_subscription_status;

    private ExploreDetailResources() {
    }
}
