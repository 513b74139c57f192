/*
 * Models the phone field of personal data under PersonalDataFieldId.PHONE, starting from the given
 * value. It validates with a fixed list of two filters: the generic input error and a phone-number
 * filter built on the supplied validator. Equality and hashing use only initialValue and
 * phoneValidator and ignore any state kept in ObservableProperty.
 */
package unnamed;

import com.elrefen.loyalty.subscriptionflow.tracking.PersonalDataFieldId;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneInputFieldViewModel extends ObservableProperty<String> {
    public final String initialValue;
    public final List<PredicateFilter<String>> validators;
    public final PhoneValidator phoneValidator;

    public PhoneInputFieldViewModel(String phoneValue, PhoneValidator phoneValidator) {
        super(PersonalDataFieldId.PHONE, phoneValue);
        Intrinsics.checkNotNullParameter(phoneValidator, "phoneValidator");
        this.initialValue = phoneValue;
        this.phoneValidator = phoneValidator;
        // List order puts the generic filter first and the phone filter second.
        final PredicateFilter[] predicates = {
                GenericInputError.GENERIC_INPUT_ERROR,
                new PhoneNumberFilter(phoneValidator),
        };
        // Built once here, so getValidators returns the same list instance on every call.
        this.validators = CollectionUtils.listOf(predicates);
    }

    @Override
    public final List<PredicateFilter<String>> getValidators() {
        return this.validators;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneInputFieldViewModel)) {
            return false;
        }
        final PhoneInputFieldViewModel another = (PhoneInputFieldViewModel) other;
        if (!Intrinsics.areEqual(this.initialValue, another.initialValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneValidator, another.phoneValidator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * hash(initialValue) + hash(phoneValidator), matching the
        // two fields that equals compares.
        int result = this.initialValue.hashCode() * 31;
        return this.phoneValidator.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PhoneInputFieldViewModel(initialValue=" + initialValue + ", phoneValidator=" + phoneValidator + ")";
    }
}
