/*
 * Exposes the loyalty subscription success feedback string ids as constants. Each is copied from
 * the R.string field of the same name, grouped by discount code, experience and voucher feedback,
 * plus one button text whose name carries no kind.
 */
package unnamed;

/**
 * Strings of the loyalty subscription success feedback screens.
 */
public final class LoyaltyResStrings {
    public static final int loyalty_discount_code_subscription_success_feedback_download_button = R.string.loyalty_discount_code_subscription_success_feedback_download_button;
    public static final int loyalty_discount_code_subscription_success_feedback_subtitle = R.string.loyalty_discount_code_subscription_success_feedback_subtitle;
    /**
     * The discount code and voucher groups each have a title, subtitle and download button id; the
     * experience group below has only a title and subtitle.
     */
    public static final int loyalty_discount_code_subscription_success_feedback_title = R.string.loyalty_discount_code_subscription_success_feedback_title;
    public static final int loyalty_experience_subscription_success_feedback_subtitle = R.string.loyalty_experience_subscription_success_feedback_subtitle;
    public static final int loyalty_experience_subscription_success_feedback_title = R.string.loyalty_experience_subscription_success_feedback_title;
    public static final int loyalty_subscription_feedback_button = R.string.loyalty_subscription_feedback_button;
    public static final int loyalty_voucher_subscription_success_feedback_download_button = R.string.loyalty_voucher_subscription_success_feedback_download_button;
    public static final int loyalty_voucher_subscription_success_feedback_subtitle = R.string.loyalty_voucher_subscription_success_feedback_subtitle;
    public static final int loyalty_voucher_subscription_success_feedback_title = R.string.loyalty_voucher_subscription_success_feedback_title;

    /**
     * Private because the class holds only static ids and is never instantiated.
     */
    private LoyaltyResStrings() {
    }
}
