/*
 * A provider whose type code picks the result. Code 0 builds a WidgetIntentHandler from an
 * activity and a widget intent creator. Any other code builds an ApiHighwayRepository from an
 * ApiHighway and a repository. Every get fetches fresh dependencies and returns a new object.
 */
package unnamed;

import android.app.Activity;

public final class ScopedProvider implements Provider5 {
    public final int type;
    public final Provider4 activityProvider;
    public final Provider4 dependencyProvider;

    public ScopedProvider(Provider4 activityProvider, Provider5 dependencyProvider, int i) {
        this.type = i;
        this.activityProvider = activityProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        Object create;
        switch (this.type) {
            case 0:
                Activity activity = (Activity) this.activityProvider.get();
                WidgetIntentCreator creatorProvider = (WidgetIntentCreator) this.dependencyProvider.get();
                create = new WidgetIntentHandler(activity, creatorProvider);
                break;
            default:
                // The default branch requires the two providers to be a ProviderHolder and a
                // SwitchingProvider5; any other classes throw ClassCastException here.
                ApiHighway apiHighwayProvider = (ApiHighway) ((ProviderHolder) this.activityProvider).get();
                Repository allTimeMaximaRepository = (Repository) ((SwitchingProvider5) this.dependencyProvider).get();
                create = new ApiHighwayRepository(apiHighwayProvider, allTimeMaximaRepository);
                break;
        }
        return create;
    }
}
