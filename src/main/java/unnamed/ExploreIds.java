package unnamed;

/**
 * Holds the resource id of the explore detail's sections container.
 */
public final class ExploreIds {
    public static int explore_detail_content = R.id.explore_detail_content;
}
