/*
 * Pairs the email validator's isValid check with the email input error resource to make a field
 * validation for email strings.
 */
package com.elrefen.loyalty.subscriptionflow.ui.viewmodel.inputfield

import unnamed.EmailValidator
import unnamed.FieldValidation
import unnamed.StringResources

data class EmailValidation(val emailValidator: EmailValidator) :
    FieldValidation<String>(
        emailValidator::isValid,
        StringResources.loyalty_subscription_flow_email_input_error
    )
