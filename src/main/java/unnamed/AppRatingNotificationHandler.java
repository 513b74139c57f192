package unnamed;

/**
 * Hands the main navigation's listener to the app rating controller. Its prompt role, a
 * ResultCallback opening the app rating prompt when validation allows it (another version's
 * controller: currentPrompt, flowProvider, Prompt), is in AppRatingNotificationHandlerRoles, left
 * out.
 */
public final class AppRatingNotificationHandler implements Releasable {
    public final AppRatingController appRating;

    /** Told when the app rating should be offered. */
    public interface Listener {
        void onRatingNotification();
    }

    /** The listener is called back once the rating controller completes its check, at once if an offline push stored its prompt. */
    public void notifyIfNeeded(final Listener listener) {
        appRating.setCallback(listener::onRatingNotification);
    }

    public AppRatingNotificationHandler(AppRatingController appRating) {
        this.appRating = appRating;
    }
}
