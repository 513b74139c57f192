/*
 * Exposes the loyalty subscription flow string ids as constants, each copied from the R.string
 * field of the same name: legal text, the generic input error, the title, the unauthorized
 * screen's texts and the voucher download error.
 */
package unnamed;

/**
 * Strings of the loyalty subscription flow: legal text, input and access errors.
 */
public final class LoyaltyStrings {
    public static final int loyalty_subscription_flow_experience_legal_text = R.string.loyalty_subscription_flow_experience_legal_text;
    public static final int loyalty_subscription_flow_experience_legal_text_legal_grounds = R.string.loyalty_subscription_flow_experience_legal_text_legal_grounds;
    public static final int loyalty_subscription_flow_generic_input_error = R.string.loyalty_subscription_flow_generic_input_error;
    public static final int loyalty_title = R.string.loyalty_title;
    public static final int loyalty_unauthorized_button_text = R.string.loyalty_unauthorized_button_text;
    public static final int loyalty_unauthorized_sub_title = R.string.loyalty_unauthorized_sub_title;
    public static final int loyalty_unauthorized_title = R.string.loyalty_unauthorized_title;
    public static final int loyalty_voucher_subscription_success_feedback_error_downloading_url = R.string.loyalty_voucher_subscription_success_feedback_error_downloading_url;

    /**
     * Private because the class holds only static ids and is never instantiated.
     */
    private LoyaltyStrings() {
    }
}
