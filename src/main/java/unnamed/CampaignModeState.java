package unnamed;

/**
 * Campaign mode: enabled by a campaign link, disabled for now when a push arrives, and disabled for
 * good once a link outside a campaign is opened.
 */
public enum CampaignModeState {
    ENABLED,
    TENTATIVELY_DISABLED,
    DEFINITELY_DISABLED
}
