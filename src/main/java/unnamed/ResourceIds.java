package unnamed;

/**
 * Layout resource ids of the app rating screens.
 */
public final class ResourceIds {
    public static int rating_bar = R.layout.rating_bar;
    public static int dialog_app_rating_stars = R.layout.dialog_app_rating_stars;
}
