/*
 * Holds the input fields, prize list, legal text, send callback and analytics tracker for the
 * personal-data step of a loyalty subscription flow. It exposes them through the parent's generic
 * getters; for example, getPromoHeader returns the email field and getPromoBody returns the phone
 * field. Construction marks every prize visible and then starts observing the email field's value.
 */
package unnamed;

import kotlin.Unit;
import android.text.SpannableString;

import com.elrefen.commons.analytics.Screen;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoneSelectionSubscriptionViewModel extends LoyaltyPromoViewModel {

    public final PhoneInputFieldViewModel phoneField;

    public final EmailInputFieldViewModel emailField;

    public final LegalRequirementsFieldViewModel legalRequirementsAcceptedField;

    public final ConsentFieldViewModel emailConsentAcceptedField;

    /**
     * Raw list that the constructor and getSelectedOffers treat as holding PrizeViewModel
     * elements; an element of any other type fails with ClassCastException during construction.
     */
    public final ArrayList prizes;

    public final SpannableString legalRequirementsText;

    public final SubscriptionContextCallback onSendSubscriptionData;

    public final FinalErrorAnalytics subscriptionFlowAnalyticsTracker;

    public final Screen screen;


    public NoneSelectionSubscriptionViewModel(PhoneInputFieldViewModel phoneInputFieldViewModel, EmailInputFieldViewModel emailInputFieldViewModel,
                                              LegalRequirementsFieldViewModel checkboxFieldViewModel, ConsentFieldViewModel optInCheckboxViewModel,
                                              ArrayList arrayList, SpannableString spannableString, SubscriptionContextCallback subscriptionDataSender, FinalErrorAnalytics finalErrorAnalytics) {
        this.phoneField = phoneInputFieldViewModel;
        this.emailField = emailInputFieldViewModel;
        this.legalRequirementsAcceptedField = checkboxFieldViewModel;
        this.emailConsentAcceptedField = optInCheckboxViewModel;
        this.prizes = arrayList;
        this.legalRequirementsText = spannableString;
        this.onSendSubscriptionData = subscriptionDataSender;
        this.subscriptionFlowAnalyticsTracker = finalErrorAnalytics;
        this.screen = Screen.LOYALTY_SUBSCRIPTION_FLOW_PERSONAL_DATA;
        // Sets the visible flag of every prize to true; an empty list leaves nothing to do.
        for (PrizeViewModel prizeViewModel : (ArrayList<PrizeViewModel>) prizes) {
            prizeViewModel.visible.set(true);
        }
        // getPromoHeader() is the email field, so this registers CallbackFunction(this, 0) on
        // changes of the email value; it is the last step, so the callback is registered on an
        // object whose fields are all assigned.
        DataBindingUtilsKt.observeField(getPromoHeader().value, new CallbackFunction(this, 0));
    }

    @Override
    public final int getNextButtonTextRes() {
        // Uses the label resource held by the parent class; this class never assigns it.
        return this.sendPersonalDataLabelRes;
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
    public final PhoneInputFieldViewModel getPromoBody() {
        return this.phoneField;
    }

    @Override
    public final LegalRequirementsFieldViewModel getButtonModel() {
        return this.legalRequirementsAcceptedField;
    }

    @Override
    public final Integer getBadgeCount() {
        return null;
    }

    /**
     * Always false: in this variant the email field is never required.
     */
    public final boolean isEmailRequired() {
        return false;
    }

    @Override
    public final ConsentFieldViewModel getOptInState() {
        return this.emailConsentAcceptedField;
    }

    @Override
    public final List<PrizeViewModel> getSelectedOffers() {
        // Returns the same list object the constructor received, so callers see the live list and
        // can change it.
        return this.prizes;
    }

    @Override
    public final Function1<ContextData, Unit> getOnSendSubscriptionData() {
        return this.onSendSubscriptionData;
    }

    @Override
    public final Screen getCurrentScreen() {
        return this.screen;
    }

    @Override
    public final FinalErrorAnalytics getSubscriptionFlowAnalyticsTracker() {
        return this.subscriptionFlowAnalyticsTracker;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise a match requires another instance of this
        // class whose eight constructor fields are all equal by Intrinsics.areEqual. screen is
        // left out because every instance holds the same constant.
        if (this != other) {
            if (other instanceof NoneSelectionSubscriptionViewModel) {
                NoneSelectionSubscriptionViewModel second = (NoneSelectionSubscriptionViewModel) other;
                if (Intrinsics.areEqual(this.phoneField, second.phoneField) &&
                Intrinsics.areEqual(this.emailField, second.emailField) &&
                        Intrinsics.areEqual(this.legalRequirementsAcceptedField, second.legalRequirementsAcceptedField) &&
                                Intrinsics.areEqual(this.emailConsentAcceptedField, second.emailConsentAcceptedField) &&
                                        Intrinsics.areEqual(this.prizes, second.prizes) &&
                                                Intrinsics.areEqual(this.legalRequirementsText, second.legalRequirementsText) &&
                                                        Intrinsics.areEqual(this.onSendSubscriptionData, second.onSendSubscriptionData) &&
                                                                Intrinsics.areEqual(this.subscriptionFlowAnalyticsTracker, second.subscriptionFlowAnalyticsTracker))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in constructor order with the usual multiply-by-31 step; each field
        // except the legal-requirements one must be non-null, or hashCode throws.
        int h = this.phoneField.hashCode();
        h = (h * 31) + this.emailField.hashCode();
        h = (h * 31);
        // The legal-requirements field adds the constant Boolean.hashCode(false), 1237, whatever
        // its state, and getClass() here only makes a null field throw. Equal objects still hash
        // alike because the constant is the same for all of them. Example: with a phone hash of 1
        // and an email hash of 2, h becomes 31*1+2=33, then 33*31+1237=2260.
        this.legalRequirementsAcceptedField.getClass();
        h = h + Boolean.hashCode(false);

        h = (h * 31) + this.emailConsentAcceptedField.hashCode();
        h = (h * 31) + this.prizes.hashCode();
        h = (h * 31) + this.legalRequirementsText.hashCode();
        h = (h * 31) + this.onSendSubscriptionData.hashCode();
        return (h * 31) + this.subscriptionFlowAnalyticsTracker.hashCode();
    }

    @Override
    public final String toString() {
        // Lists the eight compared fields; screen is not included.
        return "NoneSelectionExperienceSubscriptionFlowViewModel(phoneField=" + this.phoneField + ", emailField=" + this.emailField + ", legalRequirementsAcceptedField=" + this.legalRequirementsAcceptedField + ", emailConsentAcceptedField=" + this.emailConsentAcceptedField + ", prizes=" + this.prizes + ", legalRequirementsText=" + this.legalRequirementsText + ", onSendSubscriptionData=" + this.onSendSubscriptionData + ", subscriptionFlowAnalyticsTracker=" + this.subscriptionFlowAnalyticsTracker + ")";
    }
}
