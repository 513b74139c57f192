package unnamed;

/**
 * What the user chose in a loyalty subscription flow, sent with the subscription: experience or
 * voucher data, or none.
 */
public abstract class ContextData {
}
