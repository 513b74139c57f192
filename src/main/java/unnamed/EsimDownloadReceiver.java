/*
 * Broadcast receiver that handles the result of an eSIM subscription download. Every broadcast is
 * logged, but only the action built from this app's package name and "download_subscription" is
 * acted on, and its result code picks the path. On success it records an analytics event, calls
 * onSuccess and unregisters. A resolvable error hands the intent to onResolvable and keeps
 * listening. A plain error builds a readable error string, records an analytics event, calls
 * onError and unregisters. Unregistering goes through the context held in the shared activation
 * state, so the receiver must have been registered on that context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.telephony.euicc.EuiccManager;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class EsimDownloadReceiver extends BroadcastReceiver {
    /**
     * Shared activation state that supplies the log target, the context used to unregister, and
     * the analytics holder.
     */
    public final EsimActivationContext state;
    public final ErrorCallback onError;
    public final Action0 onSuccess;
    public final IntentCallback onResolvable;

    public EsimDownloadReceiver(EsimActivationContext state, ErrorCallback onError, Action0 onSuccess, IntentCallback onResolvable) {
        super();
        this.state = state;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.onResolvable = onResolvable;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // This is logged before the action check, so broadcasts with other actions still appear in
        // the log.
        String received = "Event received. intent.action: " + intent.getAction() + ", resultCode: " + getResultCode();
        EsimActivationContext state = this.state;
        EsimActivationContext.log(state, received);
        // The context comes from the state rather than from the onReceive argument, so
        // unregistering targets the context kept there.
        Context appContext = (Context) state.context;
        AnalyticsHolder analyticsHolder = (AnalyticsHolder) state.analyticsHolder;
        // Any other action falls through with no callback and no unregistering.
        if (Intrinsics.areEqual(PreferencesNames.join(context.getPackageName(), "download_subscription"), intent.getAction())) {
            int resultCode = getResultCode();
            // The success event carries device model and manufacturer.
            if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                EsimActivationContext.log(state, "Download subscription success");
                String model = Build.MODEL;
                String manufacturer = Build.MANUFACTURER;
                AnalyticsTracker3 tracker = analyticsHolder.analyticsTracker;
                String device = Strings.concat(model, "-", manufacturer);
                // The success event passes the literal 4 as its code, while the error event passes
                // the broadcast's result code. In both, the device string is the model and
                // manufacturer joined by "-".
                tracker.track(new AnalyticsEvents.Event(4, "esim_activation_success", device));
                this.onSuccess.invoke();
                // Removing the receiver here stops later broadcasts from reaching this instance
                // and its callbacks.
                appContext.unregisterReceiver(this);
                return;
            }
            // The intent is handed to onResolvable. The receiver stays registered for the result
            // that follows the resolution.
            if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR) {
                BaseBundle extras = intent.getExtras();
                Set<String> keys;
                String extrasKeys;
                // When extras are missing, extrasKeys stays null and the log text shows "[null]".
                // Otherwise the keys are joined with ", ".
                if (extras != null && (keys = extras.keySet()) != null) {
                    extrasKeys = CollectionUtils2.joinToString((Iterable) keys, ", ", null, null, null, 62);
                } else {
                    extrasKeys = null;
                }
                EsimActivationContext.log(
                        state,
                        "Download subscription resolvable error. resolutionIntent: " + intent + ", extrasKeys: [" + extrasKeys + "]"
                );
                this.onResolvable.invoke(intent);
                return;
            }
            // This failure is final. Other result codes are only logged, and the receiver stays
            // registered.
            if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR) {
                String detailedError;
                // The operation and error code extras are read only on API 30 (R) and later. Older
                // versions log just the detailed code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // A missing extra reads as -1, which the table labels "noOpInfo".
                    int operationCode = intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_OPERATION_CODE",
                            -1);
                    KeyValuePair[] operations = new KeyValuePair[] {
                            new KeyValuePair<>(1, "system"),
                            new KeyValuePair<>(2, "simSlot"),
                            new KeyValuePair<>(3, "euiccCard"),
                            new KeyValuePair<>(4, "switch"),
                            new KeyValuePair<>(5, "download"),
                            new KeyValuePair<>(6, "metadata"),
                            new KeyValuePair<>(7, "euiccGsma"),
                            new KeyValuePair<>(8, "apdu"),
                            new KeyValuePair<>(9, "smdx"),
                            new KeyValuePair<>(11, "http"),
                            new KeyValuePair<>(10, "smdxSubj"),
                            new KeyValuePair<>(-1, "noOpInfo"),
                            new KeyValuePair<>(0, "unknownOp")
                    };
                    // Codes absent from the table fall back to the number itself. So operation 5
                    // gives "download" and operation 42 gives "42".
                    String operation = (String) MapBuilders.mapOf(operations).get(operationCode);
                    if (operation == null) {
                        operation = String.valueOf(operationCode);
                    }
                    // Operation 10 uses the SMDX subject and reason strings instead of an error
                    // code, giving "smdxSubj-<subject>-<reason>". A missing string extra appears
                    // as "null".
                    if (operationCode == 10) {
                        detailedError = operation + "-"
                                + intent.getStringExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE")
                                + "-"
                                + intent.getStringExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE");
                    } else {
                        int errorCode = intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE",
                                -1);
                        KeyValuePair[] errors = new KeyValuePair[] {
                                new KeyValuePair<>(10000, "carrierLock"),
                                new KeyValuePair<>(10001, "invalidActCode"),
                                new KeyValuePair<>(10002, "invalidConfCode"),
                                new KeyValuePair<>(10003, "incompatibleCarrier"),
                                new KeyValuePair<>(10004, "euiccInsuffMemory"),
                                new KeyValuePair<>(10005, "timeOut"),
                                new KeyValuePair<>(10006, "euiccMissing"),
                                new KeyValuePair<>(10007, "unsupportedVer"),
                                new KeyValuePair<>(10008, "simMissing"),
                                new KeyValuePair<>(10009, "installProfile"),
                                new KeyValuePair<>(10010, "disallowedByPpr"),
                                new KeyValuePair<>(10011, "addressMissing"),
                                new KeyValuePair<>(10012, "certificateError"),
                                new KeyValuePair<>(10013, "noProfilesAvailable"),
                                new KeyValuePair<>(10014, "connectionError"),
                                new KeyValuePair<>(10015, "invalidResponse"),
                                new KeyValuePair<>(10016, "operationBusy"),
                                new KeyValuePair<>(-1, "noErrorInfo"),
                                new KeyValuePair<>(0, "unknownError")
                        };
                        String error = (String) MapBuilders.mapOf(errors).get(errorCode);
                        // The operation and error labels are joined with "-". For example,
                        // operation 5 with error 10005 gives "download-timeOut", and error 12345
                        // gives "download-12345".
                        detailedError = Strings.concat(operation, "-", error == null ? String.valueOf(errorCode) : error);
                    }
                } else {
                    // Below API 30 the error text is only the detailed code as a number, or -1
                    // when the extra is absent.
                    detailedError = String.valueOf(intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DETAILED_CODE",
                            -1));
                }
                EsimActivationContext.log(state, "Download subscription non-resolvable error. detailedError: " + detailedError);
                // The result code is read again here and boxed to serve as the analytics event's
                // code.
                int errorResultCode = getResultCode();
                String model = Build.MODEL;
                String manufacturer = Build.MANUFACTURER;
                AnalyticsTracker3 tracker = analyticsHolder.analyticsTracker;
                String device = Strings.concat(model, "-", manufacturer);
                Integer code = errorResultCode;
                tracker.track(new AnalyticsEvents.Event(code, "esim_activation_error", device));
                // The detailed error string becomes the message of the exception passed to
                // onError.
                this.onError.onError(new Exception(detailedError));
                appContext.unregisterReceiver(this);
                return;
            }
        }
    }
}
