/*
 * Provider whose get builds a new object on every call from the value of a source provider, with
 * id choosing the recipe. Ids 0 and 2 wrap the source value in a SourceAdapter, id 1 builds a
 * ForceRefreshMaintenanceInfo, and any other id builds a CountCachingJobStorage.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class FactoryProvider7 implements Provider5 {
    public final int id;
    public final Provider6 source;

    public FactoryProvider7(Provider6 provider, int id) {
        this.id = id;
        this.source = provider;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                Provider2 flightInfoJobStorageProvider = (Provider2) source.get();
                return new SourceAdapter(flightInfoJobStorageProvider);
            }
            case 1: {
                MaintenanceViewModel appControlServiceProvider = (MaintenanceViewModel) source.get();
                return new ForceRefreshMaintenanceInfo(appControlServiceProvider);
            }
            case 2: {
                InAppMessageSyncer inAppMessagingServiceProvider = (InAppMessageSyncer) source.get();
                return new SourceAdapter(inAppMessagingServiceProvider);
            }
            default: {
                Context context = (Context) source.get();
                // The source must supply a Context here. The android_id read from Settings.Secure
                // is passed on as it is, which may be null if the setting is absent.
                String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                return new CountCachingJobStorage(context, androidId);
            }
        }
    }

    /**
     * The module argument is not kept; this constructor always selects the default branch through
     * id 3.
     */
    public FactoryProvider7(ProviderModule module, Provider6 provider) {
        this.id = 3;
        this.source = provider;
    }
}
