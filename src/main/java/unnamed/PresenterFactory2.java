/*
 * Holds four collaborators given at construction and, on each request, builds a new
 * LoadingDialogController for the supplied activity, passing it the stored dependencies.
 */
package unnamed;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

public final class PresenterFactory2
{

    public final LoadingDialogController createPresenter(Activity activity)
    {
        // A null activity fails here before anything is built; nothing is cached, so each call
        // returns a fresh controller.
        Intrinsics.checkNotNullParameter(activity, "activity");
        ObHniConfigProvider obhniconfigprovider = resources;
        TrackerProvider trackerprovider = tracker;
        return new LoadingDialogController(activity, navigation, analytics, obhniconfigprovider, trackerprovider);
    }

    public final DataSource2 navigation;
    public final AppLockController analytics;
    public final ObHniConfigProvider resources;
    public final TrackerProvider tracker;

    public PresenterFactory2(DataSource2 datasource2, AppLockController applockcontroller, ObHniConfigProvider obhniconfigprovider, TrackerProvider trackerprovider)
    {
        navigation = datasource2;
        analytics = applockcontroller;
        resources = obhniconfigprovider;
        tracker = trackerprovider;
    }
}
