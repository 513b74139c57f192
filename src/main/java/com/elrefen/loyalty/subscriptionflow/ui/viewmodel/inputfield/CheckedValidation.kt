/*
 * Its predicate returns the Boolean itself, so only true passes; otherwise the generic error
 * applies.
 */
package com.elrefen.loyalty.subscriptionflow.ui.viewmodel.inputfield

import unnamed.InputValidation
import unnamed.R

object CheckedValidation : InputValidation<Boolean>(R.string.loyalty_subscription_flow_generic_input_error,
    { it })
