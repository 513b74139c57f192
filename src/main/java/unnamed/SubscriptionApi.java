/*
 * Static wrappers over platform calls: one starts a downloadable eUICC subscription with the
 * switch-after-download flag set to true, and the other sets an ImageDecoder's memory size policy
 * to 0.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.ImageDecoder;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

public final class SubscriptionApi {
    public static void downloadSubscription(EuiccManager euiccManager, DownloadableSubscription downloadableSubscription, PendingIntent pendingIntent) {
        euiccManager.downloadSubscription(downloadableSubscription, true, pendingIntent);
    }

    public static void setDefaultMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }
}
