/*
 * Validates email input by passing the predicate's isValid check and an email-error string
 * resource to the PredicateFilter base. Equality, hash code and text form all depend on the
 * predicate alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EmailInputValidation extends PredicateFilter<String> {
    public final StringPredicate emailValidator;

    public EmailInputValidation(StringPredicate stringPredicate) {
        // The validator is wrapped as a function that takes a String and returns a Boolean.
        super(new EmailValidatorReference(1, stringPredicate, StringPredicate.class, "isValid", "isValid(Ljava/lang/String;)Z", 0), StringResources.loyalty_subscription_flow_email_input_error);
        // Java requires super(...) to run first, so this null check comes only after the base
        // class has been built around the predicate.
        Intrinsics.checkNotNullParameter(stringPredicate, "emailValidator");

        this.emailValidator = stringPredicate;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailInputValidation)) {
            return false;
        }
        // Two validations are equal exactly when their predicates are equal, which matches
        // hashCode using only the predicate.
        if (!Intrinsics.areEqual(this.emailValidator, ((EmailInputValidation) other).emailValidator)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.emailValidator.hashCode();
    }

    public final String toString() {
        return "EmailValidation(emailValidator=" + this.emailValidator + ")";
    }
}
