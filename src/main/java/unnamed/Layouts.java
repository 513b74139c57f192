package unnamed;

/**
 * Layout ids of the support screens.
 */
public final class Layouts {
    public static int ticket_detail_activity = R.layout.ticket_detail_activity;
}
