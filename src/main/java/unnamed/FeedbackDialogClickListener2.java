package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class FeedbackDialogClickListener2 implements DialogInterface.OnClickListener {
    public final ViewModelState2 presenter;

    public FeedbackDialogClickListener2(ViewModelState2 viewModelState2) {
        this.presenter = viewModelState2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ViewModelState2 viewModelState2 = this.presenter;
        WidgetFactory widgetFactory = viewModelState2.widgetFactory;
        ResourceProvider resourceProvider = viewModelState2.resourceProvider;
        // The click is tracked before finish() so the event is sent while the activity still
        // exists.
        EventDispatchHelper.dispatchEvent("feedback_view", resourceProvider.getString(StringIds.optinout_confirmation_dialog_positive_button), resourceProvider.getString(StringIds.optinout_confirmation_dialog_title), 8, (AnalyticsTracker3) widgetFactory.value);
        ((Activity) viewModelState2.contextHolder.context).finish();
    }
}
