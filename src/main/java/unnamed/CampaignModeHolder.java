package unnamed;

/**
 * Gives the deep link handler the campaign mode repository it turns campaign mode on through.
 */
public final class CampaignModeHolder {
  public final CampaignModeRepository campaignModeRepository;

  public CampaignModeHolder(CampaignModeRepository campaignModeRepository) {
    NullChecks.checkParameterNotNull(campaignModeRepository, "campaignModeRepository");
    this.campaignModeRepository = campaignModeRepository;
  }
}
