/*
 * Shows a loading indicator on the activity and then fetches data for an auth event. The outcome
 * is routed to LoadSuccessHandler, which receives the Boolean flag, or to LoadFailureHandler.
 */
package unnamed;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogController {
    public final AuthRequest activity;
    public final DataSource2 dataLoader;
    public final Navigator navigator;
    public final ObHniConfigProvider analytics;
    public final ResultHandler resultHandler;

    public LoadingDialogController(Activity activity, DataSource2 dataLoader, Navigator navigator, ObHniConfigProvider analytics, ResultHandler resultHandler) {
        // The activity must also be an AuthRequest, or this cast throws ClassCastException.
        this.activity = (AuthRequest) activity;
        this.dataLoader = dataLoader;
        this.navigator = navigator;
        this.analytics = analytics;
        this.resultHandler = resultHandler;
    }

    public final void load(AuthEvent authEvent, Boolean bool) {
        AuthRequest authRequest = activity;
        // The activity is prepared and the loading text is shown before the fetch starts. The
        // false argument is passed through to showLoading.
        authRequest.prepareForLoading();
        String string = authRequest.getString(StringIds.generic_loading);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        authRequest.showLoading(string, false);
        dataLoader.fetchData(authEvent).onSuccess(new LoadSuccessHandler(this, bool)).onFailure(new LoadFailureHandler(this));
    }
}
