package unnamed;

/**
 * Layout ids of the support screens and the video player screen.
 */
public final class Layouts {
    public static int ticket_detail_activity = R.layout.ticket_detail_activity;
    public static int screen_video_player = R.layout.screen_video_player;
}
