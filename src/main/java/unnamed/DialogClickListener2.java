/*
 * Dialog click listener that picks its action by kind. Kind 0 records a feedback analytics event
 * built from the opt-in/out confirmation dialog's negative-button and title strings, then cancels
 * the dialog. Any other kind runs the target as a Function0. The clicked button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                ViewModelState2 viewModel = (ViewModelState2) target;
                WidgetFactory navigator = viewModel.navigator;
                ResourceProvider resourceProvider = viewModel.resourceProvider;
                AnalyticsEvents.trackEvent(
                        "feedback_view",
                        resourceProvider.getString(StringRes.optinout_confirmation_dialog_negative_button),
                        resourceProvider.getString(StringRes.optinout_confirmation_dialog_title),
                        8,
                        (AnalyticsTracker3) navigator.value);
                // Cancel runs after tracking, so the event is recorded before the dialog is
                // dismissed.
                dialog.cancel();
                return;
            }
            default: {
                ((Function0) target).invoke();
                return;
            }
        }
    }
}
