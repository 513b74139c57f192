/*
 * Answers a page's request for connection details with one reply built from the incoming message.
 * It reads the active network's capabilities through ConnectivityManager, picks wifi before
 * cellular when both transports are present, and only for cellular asks TelephonyManager for the
 * carrier name, the data network type and the signal level. Each detail it cannot learn stays null
 * and the type stays "none", so a reply is sent even without an active network.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.elrefen.web.bridge.DataConnectionInfoResponse;
import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.Message;

/**
 * Answers the page with the device's data connection: wifi, mobile or none, and for mobile the
 * network type, the carrier and the signal level the system reports.
 */
public final class DataConnectionInfoHandler implements MessageHandler<Empty> {
    public final MessageSender responder;
    public final Context context;

    public DataConnectionInfoHandler(MessageSender responder, Context context) {
        this.responder = responder;
        this.context = context;
    }

    @Override
    public void handle(Message<? extends Empty> message) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Capabilities stay null when the service is missing or nothing is reported for the active
        // network, which leaves connectionType at "none".
        NetworkCapabilities capabilities = connectivity == null ? null : connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        String connectionType = "none";
        String mobileType = null;
        String carrier = null;
        String signal = null;
        if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            connectionType = "wifi";
        } else if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            connectionType = "mobile";
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null) {
                carrier = telephony.getNetworkOperatorName();
                try {
                    // The type is the TelephonyManager network type constant as text, e.g. LTE
                    // gives "13"; the level runs from 0 to 4.
                    mobileType = String.valueOf(telephony.getDataNetworkType());
                    SignalStrength strength = telephony.getSignalStrength();
                    signal = strength == null ? null : String.valueOf(strength.getLevel());
                } catch (SecurityException e) {
                    // Without the phone-state permission only the carrier is known.
                }
            }
        }
        responder.sendMessage(message.withPayload(new DataConnectionInfoResponse(connectionType, mobileType, carrier, signal)));
    }
}
