package unnamed;

/**
 * Decides whether to offer the app rating prompt and reports the outcome through the optional
 * callback.
 */
public final class AppRatingController {

    public final ValueProvider4<AppRatingState> stateProvider;
    public final LoginService dependencies;
    public final AppConfig appConfig;

    public Optional<AppRatingCallback> callback = Optional.ofNullable(null);

    public interface AppRatingCallback {

        void onComplete();
    }

    public AppRatingController(ValueProvider4<AppRatingState> stateProvider, LoginService dependencies,
                               AppConfig appConfig) {
        this.stateProvider = stateProvider;
        this.dependencies = dependencies;
        this.appConfig = appConfig;
    }

    /**
     * With no connection the server is not asked; the SHOWN flag is stored so the next callback
     * registration fires at once.
     */
    public final void onComplete() {
        if (!appConfig.checker.isConnected()) {
            stateProvider.get().storage.putBoolean(AppRatingKeys.SHOWN, true);
            return;
        }

        // Online, the server is asked through the app rating repository (the dependencies), which
        // keeps the answer's dialog settings; an answer to show it now reaches the callback.
        // Another form of this check (over AppRatingDependencies, AppRatingResultFunction and the
        // prompt of another version) is in AppRatingControllerRoles, left out. A failed answer
        // opens and stores nothing, as there: its handler reads only an answer.
        ((com.elrefen.apprating.data.AppRatingRepository) dependencies.source).shouldDisplayAppRating().done(rating -> {
            if (rating.showNow) {
                callback.ifPresent(AppRatingCallback::onComplete);
            }
        });
    }

    /**
     * A callback set after the SHOWN flag was stored is called at once and the flag is cleared, so
     * the result reaches it exactly once. A null callback leaves the flag in place.
     */
    public final void setCallback(AppRatingCallback cb) {
        AppRatingState state = stateProvider.get();
        if (cb != null && state.storage.getBoolean(AppRatingKeys.SHOWN, false)) {
            state.storage.clearKey(AppRatingKeys.SHOWN);
            cb.onComplete();
        }
        callback = Optional.ofNullable(cb);
    }
}
