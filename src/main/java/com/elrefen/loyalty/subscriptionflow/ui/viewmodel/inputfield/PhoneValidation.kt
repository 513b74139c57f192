/*
 * Pairs the phone validator's isPossiblePhoneNumber check with the phone input error resource to
 * make a field validation for phone strings.
 */
package com.elrefen.loyalty.subscriptionflow.ui.viewmodel.inputfield

import unnamed.FieldValidation
import unnamed.PhoneValidator
import unnamed.StringResources

data class PhoneValidation(val phoneValidator: PhoneValidator) :
    FieldValidation<String>(
        phoneValidator::isPossiblePhoneNumber,
        StringResources.loyalty_subscription_flow_phone_input_error
    )
