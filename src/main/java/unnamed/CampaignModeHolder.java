package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the deep link handler the campaign mode repository it turns campaign mode on through.
 */
public final class CampaignModeHolder {
  public final CampaignModeRepository campaignModeRepository;

  public CampaignModeHolder(CampaignModeRepository campaignModeRepository) {
    Intrinsics.checkNotNullParameter(campaignModeRepository, "campaignModeRepository");
    this.campaignModeRepository = campaignModeRepository;
  }
}
