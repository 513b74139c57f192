package unnamed;

/**
 * The context a subscription without a subscription source sends: nothing; it selects the
 * discount-code request.
 */
public final class UnknownLoyaltyType extends SubscriptionContextDto {
    public static final UnknownLoyaltyType INSTANCE = new UnknownLoyaltyType();

    private UnknownLoyaltyType() {
    }
}
