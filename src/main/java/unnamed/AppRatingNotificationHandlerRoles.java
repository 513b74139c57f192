package unnamed;

import com.elrefen.commons.log.Logger;

import java.util.Objects;

/**
 * AppRatingNotificationHandler's prompt role: opens the app rating prompt when validation allows
 * it, replacing any open prompt. Only AppRatingController's server check (AppRatingControllerRoles)
 * builds it, and nothing on the start path constructs an AppRatingController. Left out of the
 * build: AppRatingValidation, AppRatingFlow, AppRatingPrompt and the controller's currentPrompt,
 * flowProvider and Prompt (another version's controller) are not in the tree.
 */
public final class AppRatingNotificationHandlerRoles implements ResultCallback, Releasable {
    public final AppRatingController appRating;

    public AppRatingNotificationHandlerRoles(AppRatingController appRating) {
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
