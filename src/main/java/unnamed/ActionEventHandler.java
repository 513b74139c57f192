/*
 * Turns the result of an earlier step into a user-visible reaction, with caseIndex choosing the
 * meaning of both the stored target and the incoming result. In case 0 a LoginAction received for
 * a LoginErrorFeedback picks one of four outcomes: generic feedback, back navigation, a relaunch
 * of the login loader, or a custom error dialog whose button answers flow through a shared
 * Deferred. Any other index treats the result as a PIN failure for a PinSetupViewModel, then
 * updates its observable fields or shows a blocking dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.databinding.ObservableField;

import com.elrefen.deferred.Deferred;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.GlobalDependencies;
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity;

import java.util.Arrays;

public final class ActionEventHandler implements Callback, Releasable {
    /**
     * 0 means target is a LoginErrorFeedback and result a LoginAction; any other value means a
     * PinSetupViewModel and a Throwable, so a mismatched pair fails with ClassCastException at the
     * casts.
     */
    public final int caseIndex;

    public final Object target;

    public ActionEventHandler(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.caseIndex) {
            case 0:
                LoginErrorFeedback loginErrorFeedback = (LoginErrorFeedback) this.target;
                LoginAction loginAction = (LoginAction) result;
                // Dialog actions take the else branch; the other action types are dispatched here,
                // and an unrecognised type falls back to the generic feedback.
                if (!(loginAction instanceof LoginErrorDialogAction)) {
                    if (loginAction instanceof LoginDefaultErrorAction) {
                        loginErrorFeedback.showLoginErrorFeedback();
                    } else if (loginAction instanceof LoginExitAction) {
                        LoginNavigator loginNavigator = loginErrorFeedback.actions;
                        // Exit goes to the after-report destination only if this feedback was
                        // marked as reported, otherwise it just goes back.
                        if (loginErrorFeedback.reported) {
                            loginNavigator.navigateAfterReport();
                        } else {
                            loginNavigator.navigateBack();
                        }
                    } else if (loginAction instanceof LoginRetryAction) {
                        LoginNavigator loginNavigator2 = loginErrorFeedback.actions;
                        Activity activity = loginNavigator2.activity;
                        Intent intent = new Intent(activity, LoginLoaderActivity.class);
                        // CLEAR_TOP means that if the loader activity is already in the task, the
                        // activities above it are finished rather than a second copy being
                        // stacked.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("extra_just_retry", true);
                        activity.startActivity(intent);
                    } else {
                        loginErrorFeedback.showLoginErrorFeedback();
                    }
                } else {
                    LoginErrorDialogAction loginActionError = (LoginErrorDialogAction) loginAction;
                    String title = loginActionError.title;
                    ResourceProvider strings = loginErrorFeedback.strings;
                    String mainStatsLabel = loginActionError.mainStatsLabel;
                    String main = loginActionError.main;
                    String mainLabel = loginActionError.mainLabel;
                    String dialogDescription = loginActionError.description;
                    // A dialog needs a title or a description, so with both null it drops to the
                    // generic feedback.
                    if (title == null && dialogDescription == null) {
                        loginErrorFeedback.showLoginErrorFeedback();
                    } else {
                        String link = loginActionError.link;
                        String confirmLabel;
                        Optional confirmUri;
                        Optional confirmTrackingLabel;
                        String cancelLabel;
                        Optional cancelUri;
                        Optional cancelTrackingLabel;
                        // Without a link there is a single confirm button, labelled mainLabel or
                        // the default OK text, which carries main and mainStatsLabel. With a link,
                        // confirm carries the link and its own label, and main moves to the cancel
                        // button; for example a link with a null mainLabel gives linkLabel on
                        // confirm and the default cancel text on cancel.
                        if (link == null) {
                            confirmLabel = mainLabel == null
                                    ? strings.getString(ResStrings.novum_login_feedback_ok_button) : mainLabel;
                            confirmUri = Optional.ofNullable(main);
                            confirmTrackingLabel = Optional.ofNullable(mainStatsLabel);
                            cancelUri = Optional.EMPTY;
                            // The cancel URI and its tracking label share the same empty Optional.
                            cancelTrackingLabel = cancelUri;
                            cancelLabel = null;
                        } else {
                            confirmLabel = loginActionError.linkLabel;
                            confirmUri = Optional.ofNullable(link);
                            confirmTrackingLabel = Optional.ofNullable(loginActionError.linkStatsLabel);
                            cancelLabel = mainLabel == null
                                    ? strings.getString(ResStrings.novum_login_feedback_cancel_button) : mainLabel;
                            cancelUri = Optional.ofNullable(main);
                            cancelTrackingLabel = Optional.ofNullable(mainStatsLabel);
                        }
                        GlobalDependencies globalDependencies = loginErrorFeedback.resources;
                        String str = loginActionError.errorCode;
                        LoginErrorDialogBodyBinding binding =
                                LoginErrorDialogBodyBinding.inflate(LayoutInflater.from(globalDependencies.context));
                        TextView errorCode = binding.errorCode;
                        binding.description.setText(dialogDescription);
                        // A missing error code hides the row; otherwise the code is inserted into
                        // the novum_login_error_code format string.
                        if (str == null) {
                            errorCode.setVisibility(View.GONE);
                        } else {
                            String string2 = globalDependencies.resourceProvider.getString(ResStrings.novum_login_error_code, str);
                            errorCode.setText(string2);
                        }
                        FeedbackFactory feedbackFactory = globalDependencies.feedbackFactory;
                        View root = binding.getRoot();
                        FeedbackDialogBuilder builder = new FeedbackDialogBuilder(feedbackFactory.feedbackProvider.context, 0);
                        AlertController.AlertParams alertDialog = builder.params;
                        alertDialog.mView = root;
                        // One Deferred is handed to the two button listeners and to the cancel and
                        // dismiss listeners, so every way the dialog can close reports to the same
                        // object.
                        Deferred deferred = feedbackFactory.deferredFactory.create();
                        alertDialog.mTitle = title;
                        builder.setPositiveButton(confirmLabel, new ConfirmClickListener(feedbackFactory, deferred));
                        builder.setNegativeButton(cancelLabel, new FeedbackDialogClickListener(feedbackFactory, deferred));
                        alertDialog.mOnCancelListener = new CancelFeedbackListener(feedbackFactory, deferred);
                        alertDialog.mOnDismissListener = new DismissFeedbackListener(feedbackFactory, deferred);
                        // Not cancelable, so back presses and outside touches do not close the
                        // dialog without the listeners firing.
                        alertDialog.mCancelable = false;
                        TypeUtils.present(builder);
                        // The handler registered here gets both buttons' tracking labels and URIs,
                        // so it can act on whichever button resolved the Deferred.
                        deferred.done(new FeedbackResultHandler2(loginErrorFeedback, confirmTrackingLabel, loginActionError, confirmUri, cancelTrackingLabel, cancelUri));
                    }
                }
                break;
            default:
                PinSetupViewModel pinSetupViewModel = (PinSetupViewModel) this.target;
                Throwable throwable = (Throwable) result;
                ObservableField<String> observableField = pinSetupViewModel.subtitle;
                ObservableField<String> observableField2 = pinSetupViewModel.pinError;
                ResourceProvider resourceProvider = pinSetupViewModel.resources;
                // The wrong-PIN event is sent for every failure, before the throwable's type is
                // checked.
                EventDispatchHelper.dispatchEvent("pin_request", "wrong_pin_error", null, 12, pinSetupViewModel.trackingInfo.source);

                if (throwable instanceof WrongPinException) {
                    int remainingTries = ((WrongPinException) throwable).remainingAttempts;
                    // Zero or fewer attempts left ends the flow with a blocking dialog whose
                    // continue button logs out; the PIN state is reset right after the dialog is
                    // shown.
                    if (remainingTries <= 0) {
                        FeedbackDialogBuilder builder = pinSetupViewModel.dialogBuilder.create(StringResIds.secure_session_wrong_pin_dialog_description);
                        builder.setTitleRes(StringResIds.secure_session_wrong_pin_dialog_title);
                        builder.setPositiveButtonRes(StringResIds.secure_session_dialog_continue, new WrongPinLogoutListener(pinSetupViewModel));
                        UnlockDismissListener dismissListener = new UnlockDismissListener(pinSetupViewModel);
                        AlertController.AlertParams alertDialog = builder.params;
                        alertDialog.mOnDismissListener = dismissListener;
                        alertDialog.mCancelable = false;
                        builder.show();
                        pinSetupViewModel.resetPinState();
                    } else {
                        int pluralRes = PluralResIds.secure_session_wrong_pin_try;

                        // The plural form is chosen by remainingTries, and the same value fills
                        // the format argument, so 2 remaining attempts yields the plural text with
                        // 2 substituted.
                        String quantityString = resourceProvider.context.getResources().getQuantityString(pluralRes, remainingTries, Arrays.copyOf(new Object[]{remainingTries}, 1));
                        // The same message goes to the error field, the subtitle and the tracker.
                        observableField2.set(quantityString);
                        observableField.set(quantityString);
                        pinSetupViewModel.tracker.report(quantityString);
                    }
                } else {
                    // Any other failure shows the generic PIN-input description as the error and
                    // clears the subtitle.
                    observableField2.set(resourceProvider.getString(StringResIds.pin_input_content_description));
                    observableField.set("");
                }
                // Runs after every failure branch, so the back button always becomes visible
                // again.
                pinSetupViewModel.showBackButton.set(true);
                break;
        }
    }
}
