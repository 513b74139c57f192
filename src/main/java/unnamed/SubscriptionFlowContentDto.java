package unnamed;

/**
 * Base of the content a loyalty subscription flow answer carries (voucher, discount code).
 */
public abstract class SubscriptionFlowContentDto {
    public SubscriptionFlowContentDto() {
    }

    /** The int argument is not used. */
    public SubscriptionFlowContentDto(int i) {
        this();
    }
}
