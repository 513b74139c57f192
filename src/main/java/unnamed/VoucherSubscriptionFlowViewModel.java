/*
 * Models the personal-data step of a voucher subscription flow. Three input fields (name, surname
 * and identity document) are observed through getObservedProperties. Their current values are
 * packed into VoucherSubscriptionContextData for the send callback. A primary-button tap first
 * runs the parent's handling and then tracks an analytics event labelled with the button text.
 * equals compares all five constructor arguments, and toString lists them.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.commons.analytics.Screen;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherSubscriptionFlowViewModel extends TextSegmenterBase {

    public final FinalErrorAnalytics subscriptionFlowAnalyticsTracker;
    public final int titleResId;

    public final SubscriptionInvoker onSendSubscriptionData;

    public final Screen screen;

    public final NameInputFieldViewModel nameField;

    public final SurnameInputFieldViewModel surnameField;

    public final IdentityDocumentInputFieldViewModel identityDocumentField;

    public VoucherSubscriptionFlowViewModel(NameInputFieldViewModel nameField, SurnameInputFieldViewModel surnameField, IdentityDocumentInputFieldViewModel identityDocumentField, SubscriptionInvoker onSendSubscriptionData, FinalErrorAnalytics subscriptionFlowAnalyticsTracker) {
        super(4);
        this.nameField = nameField;
        this.surnameField = surnameField;
        this.identityDocumentField = identityDocumentField;
        this.onSendSubscriptionData = onSendSubscriptionData;
        this.subscriptionFlowAnalyticsTracker = subscriptionFlowAnalyticsTracker;
        // Both values are the same for every instance, so they take no part in equals, hashCode or
        // toString.
        this.titleResId = StringRes.loyalty_subscription_flow_voucher_personal_data_send;
        this.screen = Screen.LOYALTY_SUBSCRIPTION_FLOW_PERSONAL_DATA;
    }

    @Override
    public final ContextData buildContextData() {
        // Field values are read when this method runs, so the data reflects what has been entered
        // by then, not what was there at construction.
        return new VoucherSubscriptionContextData(this.nameField.value.get(), this.surnameField.value.get(), this.identityDocumentField.value.get());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VoucherSubscriptionFlowViewModel) {
                VoucherSubscriptionFlowViewModel other = (VoucherSubscriptionFlowViewModel) obj;
                // All five constructor arguments must match; titleResId and screen are left out
                // because they never differ.
                if (Intrinsics.areEqual(this.nameField, other.nameField) && Intrinsics.areEqual(this.surnameField, other.surnameField) && Intrinsics.areEqual(this.identityDocumentField, other.identityDocumentField) && Intrinsics.areEqual(this.onSendSubscriptionData, other.onSendSubscriptionData) && Intrinsics.areEqual(this.subscriptionFlowAnalyticsTracker, other.subscriptionFlowAnalyticsTracker)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final List<ObservableProperty<?>> getObservedProperties() {
        // Only the three input fields are observed; the callback and the tracker are not.
        return CollectionUtils.listOf(new ObservableProperty<?>[]{this.nameField, this.surnameField, this.identityDocumentField});
    }

    @Override
    public final int hashCode() {
        // Folds the tracker, the callback and each field's fieldId together with the usual factor
        // 31; the fields enter the hash only through fieldId, while equals compares the whole
        // field objects.
        return this.subscriptionFlowAnalyticsTracker.hashCode() + ((this.onSendSubscriptionData.hashCode() + HashCombiner2.combine(HashCombiner2.combine(this.nameField.fieldId.hashCode() * 31, 31, this.surnameField.fieldId.getValue()), 31, this.identityDocumentField.fieldId.getValue())) * 31);
    }

    @Override
    public final Function1<ContextData, Unit> getOnSendSubscriptionData() {
        // Exposes the SubscriptionInvoker as a Function1 that takes ContextData, which is the type
        // buildContextData produces.
        return this.onSendSubscriptionData;
    }

    @Override
    public final Screen getCurrentScreen() {
        return this.screen;
    }

    @Override
    public final int getNextButtonTextRes() {
        // This is the same string resource that onPrimaryButtonTapped resolves as its analytics
        // label.
        return this.titleResId;
    }

    @Override
    public final FinalErrorAnalytics getSubscriptionFlowAnalyticsTracker() {
        return this.subscriptionFlowAnalyticsTracker;
    }

    public final boolean isSkippable() {
        // This step can never be skipped.
        return false;
    }

    @Override
    public final void onPrimaryButtonTapped() {
        // The parent's tap handling runs before the event is tracked.
        super.onPrimaryButtonTapped();
        FinalErrorAnalytics tracker = this.subscriptionFlowAnalyticsTracker;
        AnalyticsTracker3 analytics = tracker.analyticsTracker;
        ResourceProvider resourceProvider = tracker.resourceProvider;
        Object[] os = new Object[0];
        // The string resource is resolved with no format arguments and passed through
        // EventParams.format, so the event carries the resolved button text.
        String s = EventParams.format(resourceProvider.getString(titleResId, os));
        analytics.track(new LegacyAnalyticsEvent(8, "loyalty_promo", "primary_button_tapped", s));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VoucherSubscriptionFlowViewModel(nameField=");
        sb.append(this.nameField);
        sb.append(", surnameField=");
        sb.append(this.surnameField);
        sb.append(", identityDocumentField=");
        sb.append(this.identityDocumentField);
        sb.append(", onSendSubscriptionData=");
        sb.append(this.onSendSubscriptionData);
        sb.append(", subscriptionFlowAnalyticsTracker=");
        sb.append(this.subscriptionFlowAnalyticsTracker);
        sb.append(")");
        return sb.toString();
    }
}
