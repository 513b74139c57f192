/*
 * View model for the prize-selection subscription flow in which several prizes can be selected at
 * once. The constructor stores ten collaborators, checks that the title is not null, and registers
 * an observer on the email field's value. The overridden base-class getters hand these fields back
 * under the base class's method names. getCurrentScreen picks the analytics screen from the base
 * step state. onPrizeTapped flips only the tapped prize's visible flag. equals, hashCode and
 * toString work value-style over the ten constructor fields.
 */
package com.elrefen.loyalty.subscriptionflow.ui.viewmodel;

import android.text.SpannableString;

import androidx.databinding.ObservableBoolean;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.ui.common.component.feedback.FeedbackFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.R;
import unnamed.UnexpectedStateException;
import unnamed.PhoneInputFieldViewModel;
import unnamed.DataBindingUtilsKt;
import unnamed.ConsentFieldViewModel;
import unnamed.EmailInputFieldViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FinalErrorAnalytics;
import unnamed.HashCombiner2;
import unnamed.LegalRequirementsFieldViewModel;
import unnamed.ContextData;
import unnamed.PrizeViewModel;
import unnamed.CallbackFunction;
import unnamed.SubscriptionContextCallback;

public final class MultipleSelectionExperienceSubscriptionFlowViewModel extends SelectionExperienceSubscriptionFlowViewModel {
    public final ConsentFieldViewModel emailConsentAcceptedField;
    public final EmailInputFieldViewModel emailField;
    public final FeedbackFactory feedbackFactory;
    public final String prizeSelectionTitle;
    /**
     * The list is stored as given, not copied. getSelectedOffers returns this same list, and
     * onPrizeTapped mutates the visible flags of its items.
     */
    public final ArrayList<PrizeViewModel> prizes;
    public final LegalRequirementsFieldViewModel legalRequirementsAcceptedField;
    public final SpannableString legalRequirementsText;
    public final PhoneInputFieldViewModel phoneField;
    /**
     * This is a boxed string resource id that getBadgeCount returns. It does not depend on any
     * constructor argument.
     */
    public final Integer personalDataStepTextResId;
    public final SubscriptionContextCallback onSendSubscriptionData;
    public final FinalErrorAnalytics subscriptionFlowAnalyticsTracker;
    /**
     * This is a string resource id that getLayoutResId returns. Like the field above, it is fixed
     * for the class.
     */
    public final int noSelectedPrizesMultipleAlertBodyResId;


    /**
     * Only prizeSelectionTitle is null-checked here. The other arguments are stored unchecked, but
     * hashCode later dereferences them.
     */
    public MultipleSelectionExperienceSubscriptionFlowViewModel(PhoneInputFieldViewModel phoneField,
                                                                EmailInputFieldViewModel emailField,
                                                                LegalRequirementsFieldViewModel legalRequirementsAcceptedField,
                                                                ConsentFieldViewModel emailConsentAcceptedField,
                                                                ArrayList<PrizeViewModel> prizes,
                                                                SpannableString legalRequirementsText,
                                                                FeedbackFactory feedbackFactory,
                                                                String prizeSelectionTitle,
                                                                SubscriptionContextCallback onSendSubscriptionData,
                                                                FinalErrorAnalytics
                                                                        subscriptionFlowAnalyticsTracker) {
        super();
        // The check fails before any field is stored, and the exception names the parameter.
        Intrinsics.checkNotNullParameter(prizeSelectionTitle, "prizeSelectionTitle");
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.legalRequirementsAcceptedField = legalRequirementsAcceptedField;
        this.emailConsentAcceptedField = emailConsentAcceptedField;
        this.prizes = prizes;
        this.legalRequirementsText = legalRequirementsText;
        this.feedbackFactory = feedbackFactory;
        this.prizeSelectionTitle = prizeSelectionTitle;
        this.onSendSubscriptionData = onSendSubscriptionData;
        this.subscriptionFlowAnalyticsTracker = subscriptionFlowAnalyticsTracker;
        // Registration happens after the field assignments because getPromoHeader() reads
        // emailField; calling it earlier would observe a null.
        DataBindingUtilsKt.observeField(getPromoHeader().value, new CallbackFunction(this, 0));
        // Both ids are assigned after the observer is registered. Code that runs during that
        // registration would therefore still see them unset: null for the Integer and 0 for the
        // int.
        this.personalDataStepTextResId = R.string.loyalty_subscription_flow_experience_personal_data_step_text;
        this.noSelectedPrizesMultipleAlertBodyResId = R.string.loyalty_subscription_flow_experience_no_selected_prizes_multiple_alert_body;
    }

    @Override
    public final String getTitle() {
        return this.prizeSelectionTitle;
    }

    @Override
    public final int getLayoutResId() {
        // This returns the alert-body string id for when no prizes are selected, not a layout read
        // from the arguments.
        return this.noSelectedPrizesMultipleAlertBodyResId;
    }

    @Override
    public final Integer getBadgeCount() {
        // This returns the boxed personal-data step text id, never null once construction has
        // finished.
        return this.personalDataStepTextResId;
    }


    @Override
    public final List<PrizeViewModel> getSelectedOffers() {
        // This returns every offered prize, not only the selected ones. Selection lives in each
        // item's visible flag.
        return this.prizes;
    }

    @Override
    public final PhoneInputFieldViewModel getPromoBody() {
        return this.phoneField;
    }

    @Override
    public final ConsentFieldViewModel getOptInState() {
        return this.emailConsentAcceptedField;
    }

    @Override
    public final EmailInputFieldViewModel getPromoHeader() {
        return this.emailField;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.legalRequirementsText;
    }

    @Override
    public final LegalRequirementsFieldViewModel getButtonModel() {
        return this.legalRequirementsAcceptedField;
    }

    @Override
    public final Function1<ContextData, Unit> getOnSendSubscriptionData() {
        return this.onSendSubscriptionData;
    }

    @Override
    public final Screen getCurrentScreen() {
        // If the step state holds null, the switch throws a NullPointerException before any case
        // is reached.
        SelectionExperienceSubscriptionFlowViewModel.Step step = this.getStepState().get();
        switch (step) {
            case FIRST:
                return Screen.LOYALTY_SUBSCRIPTION_FLOW_PRIZE_SELECTION_MULTIPLE;
            case SECOND:
                return Screen.LOYALTY_SUBSCRIPTION_FLOW_PERSONAL_DATA;
            default:
                // Any Step constant other than FIRST and SECOND lands here.
                throw new UnexpectedStateException();
        }
    }

    @Override
    public final void onPrizeTapped(PrizeViewModel prize) {
        Intrinsics.checkNotNullParameter(prize, "prize");
        // The base handling runs before the flag changes. For example, a prize with visible false
        // becomes true on the first tap and false again on the second, and the flags of the other
        // prizes are never read or written.
        super.onPrizeTapped(prize);
        // Several prizes may be selected, so a tap toggles only the tapped one
        ObservableBoolean visible = prize.visible;
        visible.set( ! visible.get());
    }

    @Override
    public final FeedbackFactory getFeedbackFactory() {
        return this.feedbackFactory;
    }

    @Override
    public final FinalErrorAnalytics getSubscriptionFlowAnalyticsTracker() {
        return this.subscriptionFlowAnalyticsTracker;
    }

    @Override
    public final int hashCode() {
        // The running hash multiplies by 31 before adding each field, folding seven fields in
        // constructor order. Each field is dereferenced, so a null in any of them throws a
        // NullPointerException. The result, already multiplied by 31, is then passed with the
        // title to HashCombiner2.
        int hashCode = ((((((((((((this.phoneField.hashCode() * 31) + this.emailField.hashCode()) * 31) +
                this.legalRequirementsAcceptedField.hashCode()) * 31) + this.emailConsentAcceptedField.hashCode()) * 31) +
                this.prizes.hashCode()) * 31) + this.legalRequirementsText.hashCode()) * 31) + this.feedbackFactory.hashCode
                ()) * 31;
        int hashCode2 = HashCombiner2.combine(hashCode, 31, this.prizeSelectionTitle);
        // The last two fields are folded in the same way. These are the same ten fields that
        // equals compares, so equal objects hash alike as long as each field's hashCode agrees
        // with its equals.
        return ((hashCode2 + this
                .onSendSubscriptionData.hashCode()) * 31) + this.subscriptionFlowAnalyticsTracker.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, this instanceof test accepts only this exact class and also
        // rejects null.
        if ( !
                (obj instanceof MultipleSelectionExperienceSubscriptionFlowViewModel)) {
            return false;
        }
        MultipleSelectionExperienceSubscriptionFlowViewModel multipleSelectionExperienceSubscriptionFlowViewModel = (MultipleSelectionExperienceSubscriptionFlowViewModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals. The chain
        // stops at the first field that differs.
        return Intrinsics.areEqual(this.phoneField, multipleSelectionExperienceSubscriptionFlowViewModel.phoneField) &&
                Intrinsics.areEqual(this.emailField, multipleSelectionExperienceSubscriptionFlowViewModel.emailField) &&
                Intrinsics.areEqual(this.legalRequirementsAcceptedField, multipleSelectionExperienceSubscriptionFlowViewModel
                        .legalRequirementsAcceptedField) && Intrinsics.areEqual(this.emailConsentAcceptedField,
                multipleSelectionExperienceSubscriptionFlowViewModel.emailConsentAcceptedField) && Intrinsics.areEqual
                (this.prizes, multipleSelectionExperienceSubscriptionFlowViewModel.prizes) && Intrinsics.areEqual(this
                .legalRequirementsText, multipleSelectionExperienceSubscriptionFlowViewModel.legalRequirementsText) &&
                Intrinsics.areEqual(this.feedbackFactory, multipleSelectionExperienceSubscriptionFlowViewModel
                        .feedbackFactory) && Intrinsics.areEqual(this.prizeSelectionTitle,
                multipleSelectionExperienceSubscriptionFlowViewModel.prizeSelectionTitle) && Intrinsics.areEqual(this
                .onSendSubscriptionData, multipleSelectionExperienceSubscriptionFlowViewModel.onSendSubscriptionData)
                && Intrinsics.areEqual(this.subscriptionFlowAnalyticsTracker, multipleSelectionExperienceSubscriptionFlowViewModel
                .subscriptionFlowAnalyticsTracker);
    }

    @Override
    public final String toString() {
        // The two resource-id fields are left out because they never vary between instances.
        return "MultipleSelectionExperienceSubscriptionFlowViewModel(phoneField=" + this.phoneField +
                ", emailField=" + this.emailField + ", legalRequirementsAcceptedField=" + this
                .legalRequirementsAcceptedField + ", emailConsentAcceptedField=" + this.emailConsentAcceptedField +
                ", prizes=" + this.prizes + ", legalRequirementsText=" + this.legalRequirementsText +
                ", feedbackFactory=" + this.feedbackFactory + ", prizeSelectionTitle=" + this.prizeSelectionTitle +
                ", onSendSubscriptionData=" + this.onSendSubscriptionData +
                ", subscriptionFlowAnalyticsTracker=" + this.subscriptionFlowAnalyticsTracker + ")";
    }
}
