/*
 * Provider that builds an object chosen by kind from one dependency fetched on each get. The
 * object is a ContextHelper, a CloseActivityActionCommand built from an Activity or from an
 * ActivityHolder, the AppWidgetManager for a context, or by default a ServiceAdapter. The second
 * constructor fixes the kind at 2.
 */
package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;

public final class ServiceProviderFactory implements Provider5 {

    public final int kind;
    public final Provider6 provider;

    public ServiceProviderFactory(Provider6 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    Context context = (Context) this.provider.get();
                    return new ContextHelper(context);
                }
            case 1:
                {
                    Activity activity = (Activity) this.provider.get();
                    return new CloseActivityActionCommand(activity);
                }
            case 2:
                {
                    // Unlike the other kinds, this returns the platform's AppWidgetManager for the
                    // context rather than a new object, after passing it to
                    // ProvisionChecks.requireProvided.
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance((Context) this.provider.get());
                    ProvisionChecks.requireProvided(appWidgetManager);
                    return appWidgetManager;
                }
            case 3:
                {
                    ActivityHolder activityHolder = (ActivityHolder) this.provider.get();
                    return new CloseActivityActionCommand(activityHolder);
                }
            default:
                {
                    ServiceSource serviceSource = (ServiceSource) this.provider.get();
                    return new ServiceAdapter(serviceSource);
                }
        }
    }

    /**
     * Only the provider is stored and the kind is set to 2, so get yields an AppWidgetManager.
     */
    public ServiceProviderFactory(AccountWidgetParamsMapper accountWidgetParamsMapper, Provider6 provider) {
        this.kind = 2;
        this.provider = provider;
    }
}
