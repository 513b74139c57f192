package unnamed;

/**
 * Checks phone numbers typed in the loyalty subscription forms.
 */
public interface PhoneValidator {
    /** True when the number has a possible length and form; it need not be assigned. */
    boolean isPossiblePhoneNumber(String phoneNumber);
}
