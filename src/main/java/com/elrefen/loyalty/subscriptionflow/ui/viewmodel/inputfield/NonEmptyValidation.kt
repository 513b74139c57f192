/*
 * Its predicate is isNotBlank, so empty or whitespace-only strings get the generic error.
 */
package com.elrefen.loyalty.subscriptionflow.ui.viewmodel.inputfield

import unnamed.InputValidation
import unnamed.R

object NonEmptyValidation : InputValidation<String>(R.string.loyalty_subscription_flow_generic_input_error,
    String::isNotBlank)
