package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class AccessFactory {
    public final ActivityHolder activityHolder;
    public final TransferFactory transfer;
    public final int variant;

    public AccessFactory(ActivityHolder activityHolder, TransferFactory transfer, int variant) {
        this.activityHolder = activityHolder;
        this.transfer = transfer;
        this.variant = variant;
    }
}
