/*
 * Starts the system eUICC resolution screen for a given intent and then moves the activation flow
 * to a resolve state carrying the flow's smdpAddress. The result of the system screen is sent to a
 * broadcast PendingIntent whose action is built from the package name.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.telephony.euicc.EuiccManager

import com.elrefen.commons.log.Logger

class EsimResolutionLauncher(activity: Activity, esimActivationFlowBL: EsimActivationFlow) {
    val activity: Activity = activity
    val esimFlow: EsimActivationFlow = esimActivationFlowBL

    @SuppressLint("NewApi")
    fun launchResolution(intent: Intent) {
        val context = activity
        val broadcastIntent = Intent(PreferencesNames.join(context.packageName, "download_subscription"))
        val sdkInt = Build.VERSION.SDK_INT
        // From Android 12 (S) a PendingIntent must declare its mutability; mutable lets the system
        // add result extras to the broadcast.
        val flags = if (sdkInt >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            1,
            broadcastIntent,
            if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) flags or PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT else flags
        )

        val euiccManager = context.getSystemService(Context.EUICC_SERVICE) as EuiccManager
        try {
            EuiccResolutionHelper.startEuiccResolution(euiccManager, context, intent, pendingIntent)
        } catch (e: IntentSender.SendIntentException) {
            // The exception is only logged, so the Resolve result below is still emitted.
            Logger.warning("euiccResolvableActivity", "SendIntentException when calling again startResolutionActivity - ", e)
        }
        val esimResponse = esimFlow._result
        esimResponse.onNext(EsimActivationFlowResult.Resolve(esimFlow.smdpAddress))
    }
}
