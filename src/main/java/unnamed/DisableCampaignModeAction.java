package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns campaign mode off for good: the deep link handler pushes DEFINITELY_DISABLED through the
 * repository it holds.
 */
public final class DisableCampaignModeAction {
    public final CampaignModeRepository campaignModeRepository;

    public DisableCampaignModeAction(CampaignModeRepository campaignModeRepository) {
        Intrinsics.checkNotNullParameter(campaignModeRepository, "campaignModeRepository");
        this.campaignModeRepository = campaignModeRepository;
    }
}
