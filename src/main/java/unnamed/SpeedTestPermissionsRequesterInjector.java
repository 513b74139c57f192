package unnamed;

import com.elrefen.spatialbuzz.v2.ui.SpeedTestPermissionsRequesterActivity;

/**
 * Injects SpeedTestPermissionsRequesterActivity: the base activity's members from the activity
 * graph, then its presenter and the speed test permissions over the app's permission requester.
 */
public final class SpeedTestPermissionsRequesterInjector implements Injector<SpeedTestPermissionsRequesterActivity> {
    public final AppComponent dependencies;
    public final ExploreDetailComponent activityGraph;

    public SpeedTestPermissionsRequesterInjector(AppComponent appComponent, LoginContextHolder module) {
        this.dependencies = appComponent;
        this.activityGraph = new ExploreDetailComponent(appComponent, module);
    }

    @Override
    public final void accept(SpeedTestPermissionsRequesterActivity activity) {
        AppComponent app = this.dependencies;
        this.activityGraph.injectBaseActivity(activity);

        SpeedTestPermissionsManager permissions = new SpeedTestPermissionsManager(app.permissionRequesterProvider.get());
        activity.permissionsManager = permissions;
        activity.presenter = new SpeedTestPermissionsPresenter(permissions);
    }
}
