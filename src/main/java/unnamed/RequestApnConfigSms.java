package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.connectivitydiagnostics.domain.ConnectivityDiagnosticsConfig;
import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetConnectivityDiagnosticsConfig;

/**
 * Asks the operator for the APN configuration by SMS: opens the SMS app with the number and text
 * that the connectivity diagnostics config gives.
 */
public final class RequestApnConfigSms {
    public final Context context;
    public final GetConnectivityDiagnosticsConfig getConnectivityDiagnosticsConfig;

    public RequestApnConfigSms(Context context, GetConnectivityDiagnosticsConfig getConnectivityDiagnosticsConfig) {
        this.context = context;
        this.getConnectivityDiagnosticsConfig = getConnectivityDiagnosticsConfig;
    }

    /**
     * Returns false, and opens nothing, when there is no config or it names no APN SMS.
     */
    public final boolean execute() {
        ConnectivityDiagnosticsConfig config = this.getConnectivityDiagnosticsConfig.getDiagnosticsConfig();
        ApnSmsDiagnosticsConfig apnSms = config != null ? config.apnSmsDiagnosticsConfig : null;
        if (apnSms == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + apnSms.phoneNumber));
        intent.putExtra("sms_body", apnSms.message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
        return true;
    }
}
