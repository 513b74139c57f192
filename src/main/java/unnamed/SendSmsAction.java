package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * The APN issue snackbar's action: tracks the tap and opens the SMS that asks for the APN
 * configuration. Once that SMS screen has been opened the APN notice is not offered again.
 */
public final class SendSmsAction implements View.OnClickListener {
    public final ConnectivityFeedbackDependencies dependencies;

    public SendSmsAction(ConnectivityFeedbackDependencies dependencies) {
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        this.dependencies = dependencies;
    }

    @Override
    public final void onClick(View view) {
        EventDispatchHelper.dispatchEvent("stop_call", "no_apn", "tap", 8, this.dependencies.tracker.tracker);
        if (this.dependencies.requestApnConfigSms.execute()) {
            ((KeyValueStorage) this.dependencies.connectivityDiagnosticsRepository.storage.value).putBoolean(MedalliaKeys.APN_ISSUES_SMS_SENT, true);
        }
    }
}
