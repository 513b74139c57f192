package unnamed;

import com.elrefen.commons.log.Logger;

import java.util.Objects;

/**
 * Opens the app rating prompt when validation allows it, replacing any open prompt.
 */
public final class AppRatingNotificationHandler implements ResultCallback, Releasable {
    public final AppRatingController appRating;

    /** Told when the app rating should be offered. */
    public interface Listener {
        void onRatingNotification();
    }

    /** The listener is called back once the rating controller completes its check. */
    public void notifyIfNeeded(final Listener listener) {
        appRating.callback = Optional.of((AppRatingController.AppRatingCallback) listener::onRatingNotification);
    }

    public AppRatingNotificationHandler(AppRatingController appRating) {
        this.appRating = appRating;
    }

    @Override
    public void onResult(Object result) {
        if (((AppRatingValidation) result).shouldDisplay) {
            AppRatingController controller = this.appRating;
            ValueHolder holder = controller.currentPrompt;
            Object current = holder.value;
            // An existing prompt is closed before the new one is set so only one stays open.
            if (current != null) {
                ((AppRatingController.Prompt) current).close();
            }
            AppRatingFlow flow = controller.flowProvider.get();
            // Fails fast if the provider yields no flow, before the holder is changed.
            Objects.requireNonNull(flow);
            holder.set(new AppRatingPrompt(flow));
        } else {
            Logger.d("AppRatingNotificationHandler", "AppRating shouldn't be displayed after validation");
        }
    }
}
