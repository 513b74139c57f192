/*
 * A PredicateFilter over strings that pairs a validation predicate with the string resource used
 * as its error message.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GenericInputError extends PredicateFilter<String> {
    /**
     * A shared instance that rejects input failing NotBlankPredicate and shows the generic
     * subscription-flow input error.
     */
    public static final GenericInputError GENERIC_INPUT_ERROR = new GenericInputError(
            NotBlankPredicate.INSTANCE,
            StringRes.loyalty_subscription_flow_generic_input_error
    );

    public GenericInputError(Function1 predicate, int errorMessageRes) {
        super(predicate, errorMessageRes);
    }
}
