/*
 * Starts the eUICC resolution activity with request code 2, a result intent and a callback
 * PendingIntent; a SendIntentException from the platform reaches the caller.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.telephony.euicc.EuiccManager;

public final class EuiccResolutionHelper {
  public static void startEuiccResolution(EuiccManager euiccManager, Activity activity, Intent resultIntent, PendingIntent callbackIntent) throws IntentSender.SendIntentException {
    euiccManager.startResolutionActivity(activity, 2, resultIntent, callbackIntent);
  }
}
