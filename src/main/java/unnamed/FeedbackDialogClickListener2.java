/*
 * Dialog click handler that records a tracking event labelled with the confirmation dialog's
 * positive-button text and title, then closes the presenter's analytics object.
 */
package unnamed;

import android.content.DialogInterface;

public final class FeedbackDialogClickListener2 implements DialogInterface.OnClickListener {
    public final ViewModelState2 presenter;

    public FeedbackDialogClickListener2(ViewModelState2 viewModelState2) {
        this.presenter = viewModelState2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ViewModelState2 viewModelState2 = this.presenter;
        WidgetFactory widgetFactory = viewModelState2.navigator;
        ResourceProvider resourceProvider = viewModelState2.resourceProvider;
        AnalyticsEvents.trackEvent("feedback_view", resourceProvider.getString(R.string.optinout_confirmation_dialog_positive_button), resourceProvider.getString(StringRes.optinout_confirmation_dialog_title), 8, (AnalyticsTracker3) widgetFactory.value);
        viewModelState2.analytics.close();
    }
}
