package unnamed;

import android.text.SpannableString;

import com.elrefen.commons.analytics.Screen;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View model of an experience subscription whose prizes are not chosen: a single personal-data
 * step (phone, e-mail, legal requirements and e-mail consent). The user picks no prize, so only
 * prizes already marked shown are sent.
 */
public final class NoneSelectionExperienceSubscriptionFlowViewModel extends LoyaltyPromoViewModel {
    public final PhoneInputFieldViewModel phoneField;
    public final EmailInputFieldViewModel emailField;
    public final LegalRequirementsFieldViewModel legalRequirementsAcceptedField;
    public final ConsentFieldViewModel emailConsentAcceptedField;
    public final ArrayList<PrizeViewModel> prizes;
    public final SpannableString legalRequirementsText;
    public final SubscriptionContextCallback onSendSubscriptionData;
    public final FinalErrorAnalytics subscriptionFlowAnalyticsTracker;

    public NoneSelectionExperienceSubscriptionFlowViewModel(PhoneInputFieldViewModel phoneField,
                                                            EmailInputFieldViewModel emailField,
                                                            LegalRequirementsFieldViewModel legalRequirementsAcceptedField,
                                                            ConsentFieldViewModel emailConsentAcceptedField,
                                                            ArrayList<PrizeViewModel> prizes,
                                                            SpannableString legalRequirementsText,
                                                            SubscriptionContextCallback onSendSubscriptionData,
                                                            FinalErrorAnalytics subscriptionFlowAnalyticsTracker) {
        super();
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.legalRequirementsAcceptedField = legalRequirementsAcceptedField;
        this.emailConsentAcceptedField = emailConsentAcceptedField;
        this.prizes = prizes;
        this.legalRequirementsText = legalRequirementsText;
        this.onSendSubscriptionData = onSendSubscriptionData;
        this.subscriptionFlowAnalyticsTracker = subscriptionFlowAnalyticsTracker;
    }

    @Override
    public final int getNextButtonTextRes() {
        return this.sendPersonalDataLabelRes;
    }

    /** One step only, so there is no step text. */
    @Override
    public final Integer getBadgeCount() {
        return null;
    }

    @Override
    public final List<PrizeViewModel> getSelectedOffers() {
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
    public final FinalErrorAnalytics getSubscriptionFlowAnalyticsTracker() {
        return this.subscriptionFlowAnalyticsTracker;
    }

    @Override
    public final Screen getCurrentScreen() {
        return Screen.LOYALTY_SUBSCRIPTION_FLOW_PERSONAL_DATA;
    }
}
