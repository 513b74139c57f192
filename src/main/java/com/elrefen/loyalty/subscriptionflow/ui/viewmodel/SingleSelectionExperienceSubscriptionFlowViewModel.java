/*
 * View model for the prize-selection subscription flow in which only one prize may be selected. It
 * takes the same ten collaborators as the multiple-selection variant, checks that the title is not
 * null, and registers an observer on the email field's value. The overridden getters return those
 * fields under the base class's method names. getCurrentScreen maps the step state to an analytics
 * screen. onPrizeTapped leaves exactly the tapped prize marked visible. Value-style equals,
 * hashCode and toString cover the ten constructor fields.
 */
package com.elrefen.loyalty.subscriptionflow.ui.viewmodel;

import android.text.SpannableString;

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
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FinalErrorAnalytics;
import unnamed.HashCombiner2;
import unnamed.LegalRequirementsFieldViewModel;
import unnamed.ContextData;
import unnamed.PrizeViewModel;
import unnamed.CallbackFunction;
import unnamed.SubscriptionContextCallback;

public final class SingleSelectionExperienceSubscriptionFlowViewModel extends SelectionExperienceSubscriptionFlowViewModel {
    public final ConsentFieldViewModel emailConsentAcceptedField;
    public final EmailInputFieldViewModel emailField;
    public final FeedbackFactory feedbackFactory;
    public final String prizeSelectionTitle;
    /**
     * The list is kept as given. onPrizeTapped walks all of it to clear flags, and
     * getSelectedOffers returns it unchanged.
     */
    public final ArrayList<PrizeViewModel> prizes;
    public final LegalRequirementsFieldViewModel legalRequirementsAcceptedField;
    public final SpannableString legalRequirementsText;
    public final PhoneInputFieldViewModel phoneField;
    /**
     * Field initializers run right after super() returns, so this id, and the one declared below,
     * are set before the constructor body registers its observer.
     */
    public final Integer personalDataStepTextResId = Integer.valueOf(R.string.loyalty_subscription_flow_experience_personal_data_step_text);
    public final SubscriptionContextCallback onSendSubscriptionData;
    public final FinalErrorAnalytics subscriptionFlowAnalyticsTracker;
    /**
     * This is a string resource id that getLayoutResId returns. It is fixed for the class and not
     * taken from the arguments.
     */
    public final int noSelectedPrizesSingleAlertBodyResId = R.string.loyalty_subscription_flow_experience_no_selected_prizes_single_alert_body;


    /**
     * Only prizeSelectionTitle is null-checked. The remaining arguments are stored as passed, and
     * hashCode later dereferences them.
     */
    public SingleSelectionExperienceSubscriptionFlowViewModel(PhoneInputFieldViewModel phoneField,
                                                              EmailInputFieldViewModel emailField,
                                                              LegalRequirementsFieldViewModel legalRequirementsAcceptedField,
                                                              ConsentFieldViewModel emailConsentAcceptedField,
                                                              ArrayList<PrizeViewModel> prizes,
                                                              SpannableString legalRequirementsText,
                                                              FeedbackFactory feedbackFactory,
                                                              String prizeSelectionTitle,
                                                              SubscriptionContextCallback onSendSubscriptionData,
                                                              FinalErrorAnalytics subscriptionFlowAnalyticsTracker) {
        super();
        // The check throws before any field is assigned, with the parameter name in the message.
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
        DataBindingUtilsKt.observeField(getPromoHeader().value, new CallbackFunction
                (this, 0));
    }

    @Override
    public final String getTitle() {
        return this.prizeSelectionTitle;
    }

    @Override
    public final int getLayoutResId() {
        // This returns the single-selection alert-body string id, not a value derived from the
        // constructor.
        return this.noSelectedPrizesSingleAlertBodyResId;
    }

    @Override
    public final Integer getBadgeCount() {
        // This is the boxed personal-data step text id. It is non-null because the initializer
        // sets it.
        return this.personalDataStepTextResId;
    }

    @Override
    public final List<PrizeViewModel> getSelectedOffers() {
        // This returns the whole prize list. Which prize is selected is read from the items'
        // visible flags, not from list membership.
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
        // A null step state makes the switch throw a NullPointerException.
        SelectionExperienceSubscriptionFlowViewModel.Step step = this.getStepState().get();
        switch (step) {
            case FIRST:
                return Screen.LOYALTY_SUBSCRIPTION_FLOW_PRIZE_SELECTION_SINGLE;
            case SECOND:
                return Screen.LOYALTY_SUBSCRIPTION_FLOW_PERSONAL_DATA;
            default:
                // Any Step value besides FIRST and SECOND ends in this exception.
                throw new UnexpectedStateException();
        }
    }

    @Override
    public final void onPrizeTapped(PrizeViewModel prize) {
        Intrinsics.checkNotNullParameter(prize, "prize");
        // The base handling happens before the visible flags are rewritten.
        super.onPrizeTapped(prize);
        // Only one prize may be selected: clear all, then select the tapped one
        Iterable<PrizeViewModel> iterable = this.prizes;
        // The list's capacity is the prize count, and 10 is used when the argument is not a
        // Collection. Each loop pass appends Unit.INSTANCE to it.
        ArrayList<Unit> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PrizeViewModel visible : iterable) {
            // Every prize is cleared, including the tapped one. For example, with three prizes
            // where the second is visible, tapping the third sets all three to false and then sets
            // the third to true.
            visible.visible.set(false);
            arrayList.add(Unit.INSTANCE);
        }
        // Setting the flag after the loop means tapping the already selected prize leaves it
        // selected, so this variant never ends with no prize visible. The flag is set even if the
        // prize is not in the list.
        prize.visible.set(true);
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
        // The fold uses multiplier 31 over seven fields in constructor order. Every field is
        // dereferenced, so a null field throws a NullPointerException. The running value is then
        // combined with the title by HashCombiner2.
        int hashCode = ((((((((((((this.phoneField.hashCode() * 31) + this.emailField.hashCode()) * 31) +
                this.legalRequirementsAcceptedField.hashCode()) * 31) + this.emailConsentAcceptedField.hashCode()) * 31) +
                this.prizes.hashCode()) * 31) + this.legalRequirementsText.hashCode()) * 31) + this.feedbackFactory.hashCode
                ()) * 31;
        int hashCode2 = HashCombiner2.combine(hashCode, 31, this.prizeSelectionTitle);
        // The last two fields finish the fold. The same ten fields are compared in equals, which
        // keeps equal instances hashing alike provided the fields' own hashCode and equals agree.
        return ((hashCode2 + this
                .onSendSubscriptionData.hashCode()) * 31) + this.subscriptionFlowAnalyticsTracker.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Since the class is final, this also rules out subclasses, and it returns false for null.
        if ( !
                (obj instanceof SingleSelectionExperienceSubscriptionFlowViewModel)) {
            return false;
        }
        SingleSelectionExperienceSubscriptionFlowViewModel singleSelectionExperienceSubscriptionFlowViewModel = (SingleSelectionExperienceSubscriptionFlowViewModel) obj;
        // Intrinsics.areEqual counts two nulls as equal. The comparison stops at the first
        // mismatching field.
        return Intrinsics.areEqual(this.phoneField, singleSelectionExperienceSubscriptionFlowViewModel.phoneField) &&
                Intrinsics.areEqual(this.emailField, singleSelectionExperienceSubscriptionFlowViewModel.emailField) &&
                Intrinsics.areEqual(this.legalRequirementsAcceptedField, singleSelectionExperienceSubscriptionFlowViewModel
                        .legalRequirementsAcceptedField) && Intrinsics.areEqual(this.emailConsentAcceptedField,
                singleSelectionExperienceSubscriptionFlowViewModel.emailConsentAcceptedField) && Intrinsics.areEqual(this
                .prizes, singleSelectionExperienceSubscriptionFlowViewModel.prizes) && Intrinsics.areEqual(this
                .legalRequirementsText, singleSelectionExperienceSubscriptionFlowViewModel.legalRequirementsText) && Intrinsics
                .areEqual(this.feedbackFactory, singleSelectionExperienceSubscriptionFlowViewModel.feedbackFactory) &&
                Intrinsics.areEqual(this.prizeSelectionTitle, singleSelectionExperienceSubscriptionFlowViewModel
                        .prizeSelectionTitle) && Intrinsics.areEqual(this.onSendSubscriptionData,
                singleSelectionExperienceSubscriptionFlowViewModel.onSendSubscriptionData) && Intrinsics.areEqual(this
                .subscriptionFlowAnalyticsTracker, singleSelectionExperienceSubscriptionFlowViewModel
                .subscriptionFlowAnalyticsTracker);
    }

    @Override
    public final String toString() {
        // The constant resource ids are omitted, since they are the same for every instance.
        return "SingleSelectionExperienceSubscriptionFlowViewModel(phoneField=" + this.phoneField +
                ", emailField=" + this.emailField + ", legalRequirementsAcceptedField=" + this
                .legalRequirementsAcceptedField + ", emailConsentAcceptedField=" + this.emailConsentAcceptedField +
                ", prizes=" + this.prizes + ", legalRequirementsText=" + this.legalRequirementsText +
                ", feedbackFactory=" + this.feedbackFactory + ", prizeSelectionTitle=" + this.prizeSelectionTitle +
                ", onSendSubscriptionData=" + this.onSendSubscriptionData +
                ", subscriptionFlowAnalyticsTracker=" + this.subscriptionFlowAnalyticsTracker + ")";
    }
}
