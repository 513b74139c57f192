package unnamed;

import com.callarix.android.mimovistar.es.R;

/**
 * View and menu item ids that bindings, menus and fragments look their views up by.
 */
public final class IdResources {
    public static final int action_search = R.id.action_search;
    public static final int icon = R.id.icon;
    public static final int kindred_feedback = R.id.kindred_feedback;
    public static final int label = R.id.label;
    public static final int support_area_container = R.id.support_area_container;
    public static final int support_area_error_container = R.id.support_area_error_container;
    public static final int support_area_scroll_view = R.id.support_area_scroll_view;
    public static final int support_area_skeleton = R.id.support_area_skeleton;

    private IdResources() {
    }
}
