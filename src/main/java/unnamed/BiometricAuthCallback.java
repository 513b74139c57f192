package unnamed;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthCallback extends androidx.biometric.e.a {
    public final SecureSessionFeedbackHelper callbacks;
    public final CancelCallback onCancel;
    public final PopupInteractionAction onError;
    public final PinSetupTrackingAction onSuccess;

    public BiometricAuthCallback(SecureSessionFeedbackHelper secureSessionFeedbackHelper, CancelCallback cancelCallback, PopupInteractionAction popupInteractionAction, PinSetupTrackingAction pinSetupTrackingAction) {
        this.callbacks = secureSessionFeedbackHelper;
        this.onCancel = cancelCallback;
        this.onError = popupInteractionAction;
        this.onSuccess = pinSetupTrackingAction;
    }

    @Override
    public final void a(int i, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        Set<Integer> set = SecureSessionFeedbackHelper.SKIPPED_ERROR_CODES;
        // The dialog appears only for error codes in SKIPPED_ERROR_CODES, and it shows the
        // prompt's error text; any other code goes straight to cancel and onError.
        if (set.contains(Integer.valueOf(i))) {
            FeedbackUtils.show(this.callbacks.feedbackProvider.buildDialog(errString.toString()));
        }
        // onCancel may be null, so it is skipped when absent; when present it always runs before
        // the error or success action.
        CancelCallback cancelCallback = this.onCancel;
        if (cancelCallback != null) {
            cancelCallback.cancel();
        }
        this.onError.invoke();
    }

    @Override
    public final void b(androidx.biometric.e.b result) {
        Intrinsics.checkNotNullParameter(result, "result");
        CancelCallback cancelCallback = this.onCancel;
        if (cancelCallback != null) {
            cancelCallback.cancel();
        }
        this.onSuccess.invoke();
    }
}
