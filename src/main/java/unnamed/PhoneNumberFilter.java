package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The phone field's format check: the number must be possible, and failing it shows the phone
 * input error.
 */
public final class PhoneNumberFilter extends PredicateFilter<String> {
    public final PhoneValidator phoneValidator;

    public PhoneNumberFilter(PhoneValidator phoneValidator) {
        super((Function1<String, Boolean>) phoneValidator::isPossiblePhoneNumber, StringResources.loyalty_subscription_flow_phone_input_error);
        this.phoneValidator = phoneValidator;
    }
}
