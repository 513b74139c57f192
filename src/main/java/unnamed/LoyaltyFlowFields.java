/*
 * Two ValueWrapper constants, the experience and voucher subscription-flow field keys, each paired
 * with the value 5.
 */
package unnamed;

public final class LoyaltyFlowFields {
    public static final ValueWrapper LOYALTY_EXPERIENCE_FLOW_FIELDS = new ValueWrapper("key_loyalty_experience_subscription_flow_fields", 5);
    public static final ValueWrapper LOYALTY_VOUCHER_FLOW_FIELDS = new ValueWrapper("key_loyalty_voucher_subscription_flow_fields", 5);
}
