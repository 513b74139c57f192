package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns campaign mode off tentatively when a push arrives: its holder is the campaign-mode
 * repository whose state becomes TENTATIVELY_DISABLED if none was set yet.
 */
public final class CampaignModeDisabler {
    public final CampaignModeRepository stateHolder;

    public CampaignModeDisabler(CampaignModeRepository campaignModeRepository) {
        Intrinsics.checkNotNullParameter(campaignModeRepository, "campaignModeRepository");
        this.stateHolder = campaignModeRepository;
    }
}
