/*
 * Abstract base for a subscription form view model whose subclasses supply the phone, email,
 * privacy and consent fields and the selectable items. The consent field's hasAccepted flag stands
 * for whether consent is offered at all. The email listener sets that flag, and both the tap
 * tracking and buildState check it before reading the consent value. buildState gathers the field
 * values and the selected items into a SubscriptionFlowState.
 */
package com.elrefen.loyalty.subscriptionflow.ui.viewmodel

import unnamed.AnalyticsEvent
import unnamed.ConsentField
import unnamed.EmailField
import unnamed.FormField
import unnamed.ParamSanitizer
import unnamed.PhoneField
import unnamed.PrivacyField
import unnamed.SelectableItem
import unnamed.StringResources
import unnamed.SubscriptionFlowState
import unnamed.ViewModelState
import unnamed.onChanged

abstract class ExperienceSubscriptionFlowViewModel : BaseViewModel() {
    val personalDataSendLabel = StringResources.loyalty_subscription_flow_experience_personal_data_send

    abstract val errorResId: Int?
    abstract val privacyField: PrivacyField
    abstract val phoneField: PhoneField
    abstract val emailField: EmailField
    abstract val consentField: ConsentField

    abstract val footerText: CharSequence

    abstract val selectableItems: List<SelectableItem>

    override fun getFormItems(): List<FormField<*>> {
        return listOf(phoneField, emailField, privacyField, consentField)
    }

    override fun trackPrimaryButtonTapped() {
        super.trackPrimaryButtonTapped()
        val trackingBundle = tracker
        val personalDataSendLabel = this.personalDataSendLabel
        // When consent is not offered the outcome is "invisible" whatever the value is. For
        // example, hasAccepted true with value false gives the label suffix "comms_reject".
        consentField.value.let {
            val accepted = consentField.hasAccepted.get()
            val cellComms =  when {
                accepted && it -> "accept"
                accepted && !it -> "reject"
                else -> "invisible"
            }
            trackingBundle.analytics.track(
                AnalyticsEvent(
                    "loyalty_promo",
                    "primary_button_tapped",
                    "${ParamSanitizer.sanitize(trackingBundle.stringProvider.getString(personalDataSendLabel))}|comms_$cellComms"
                )
            )
        }
    }

    override fun buildState(): ViewModelState {
        val selectedEmail = emailField.value

        val selectedPhoneNumber = phoneField.value

        val selectedItems = selectableItems
            .filter { it.selected.get() }
            .map { it.item }

        // The consent value only counts when consent was offered; otherwise false is sent even if
        // the value is true.
        val selectedConsent = consentField.let {
            return@let if (it.hasAccepted.get()) it.value else false
        }

        return SubscriptionFlowState(
            selectedEmail = selectedEmail,
            selectedPhoneNumber = selectedPhoneNumber,
            selectedCses = selectedItems,
            selectedConsent = selectedConsent
        )
    }

    /**
     * Example: with stored email "a@b", typing "a@b" hides consent and typing "c@d" offers it.
     * With an empty stored email, consent is always offered.
     */
    fun configureEmailChangesListener() {
        // Consent is offered when no email was stored yet or the typed one differs from it
        emailField.text.onChanged { email: String ->
            consentField.hasAccepted.set(
                emailField.initialValue.isEmpty() || email != emailField.initialValue
            )
        }

    }
}
