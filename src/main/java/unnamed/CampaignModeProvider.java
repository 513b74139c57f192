/*
 * Holds three dependencies in public final fields and adds no behaviour of its own.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignModeProvider {
    public final DisconnectStateHolder campaignModeRepository;
    public final DeepLinkHandler3 campaignModeStore;
    public final Context context;

    /**
     * Only campaignModeRepository and context are null-checked; campaignModeStore is stored as
     * given, so it may be null.
     */
    public CampaignModeProvider(DisconnectStateHolder campaignModeRepository, DeepLinkHandler3 campaignModeStore, Context context) {
        Intrinsics.checkNotNullParameter(campaignModeRepository, "campaignModeRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        this.campaignModeRepository = campaignModeRepository;
        this.campaignModeStore = campaignModeStore;
        this.context = context;
    }

}
