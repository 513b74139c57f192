package unnamed;

/**
 * The null check reports the name "campaignModeRepository" even though the parameter type is
 * DisconnectStateHolder.
 */
public final class CampaignModeHolder {
  public final DisconnectStateHolder campaignModeRepository;

  public CampaignModeHolder(DisconnectStateHolder disconnectStateHolder) {
    NullChecks.checkParameterNotNull(disconnectStateHolder, "campaignModeRepository");
    this.campaignModeRepository = disconnectStateHolder;
  }
}
