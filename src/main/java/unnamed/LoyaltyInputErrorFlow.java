/*
 * PredicateFilter over Boolean values with one shared INSTANCE. That instance uses
 * SemanticsFunction(0) as its predicate and the generic loyalty input error string as its message.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LoyaltyInputErrorFlow extends PredicateFilter<Boolean> {

    public static final LoyaltyInputErrorFlow INSTANCE
            = new LoyaltyInputErrorFlow(new SemanticsFunction(0),
                                        LoyaltyStrings.loyalty_subscription_flow_generic_input_error);

    public LoyaltyInputErrorFlow(Function1 predicate, int errorMessageId) {
        super(predicate, errorMessageId);
    }
}
