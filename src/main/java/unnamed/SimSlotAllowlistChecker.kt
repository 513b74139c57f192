/*
 * Decides whether the SIM in a slot matches an allowlist of MCC/MNC pairs read from config. The
 * SIM's codes come from its active subscription, one leading zero is stripped from each MNC, and
 * the pairs are compared for equality. Outside roaming, a matching pair also needs the carrier
 * name to contain an expected operator name. A missing subscription, missing codes or an empty
 * config give false.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import java.util.Locale

class SimSlotAllowlistChecker(
    val getObHniCodesFromConfig: ObHniConfigProvider,
    val getHniCodeForSimInSlot: HniCodeProvider,
    val telephonySimSlotInfo: SimSlotInfoProvider,
    val getOperatorName: WidgetUpdateInjector,
    val telephonyInfo: TelephonyInfo
) {
    fun isSimSlotAllowed(slotIndex: Int): Boolean {
        val subscriptionManager = getHniCodeForSimInSlot.context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE)
            as SubscriptionManager

        val subscriptionInfo = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(slotIndex)

        // From Android Q the string codes are used, and a null MCC or MNC falls to the else
        // branch; earlier versions convert the integer codes, e.g. MNC 5 becomes "5".
        val simMccMnc = when {
            subscriptionInfo == null -> null
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                subscriptionInfo.mccString != null &&
                subscriptionInfo.mncString != null -> {
                MccMncPair(subscriptionInfo.mccString!!, subscriptionInfo.mncString!!)
            }

            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                @Suppress("DEPRECATION")
                MccMncPair(
                    mcc = subscriptionInfo.mcc.toString(),
                    mnc = subscriptionInfo.mnc.toString()
                )
            }

            else -> null
        }

        if (simMccMnc == null) return false

        // A leading zero in the MNC is ignored when comparing
        val normalizedSimMnc = simMccMnc.mnc.let {
            // Only one zero is dropped: "05" becomes "5", "005" becomes "05", and a lone "0" stays
            // as it is.
            if (it.length > 1 && it.startsWith("0")) it.drop(1) else it
        }
        val normalizedSimMccMnc = MccMncPair(simMccMnc.mcc, normalizedSimMnc)

        val allowedMccMncPairs = getObHniCodesFromConfig.config().values
            .map {
                // Config values are read as "mcc:mnc", e.g. "310:026" gives "310" and "026", which
                // the next step turns into "26"; a null or empty value becomes two empty strings.
                val (mcc, mnc) = (it ?: "").takeIf { it.isNotEmpty() }?.split(":")?.let {
                    it[0] to it[1]
                } ?: "" to ""
                MccMncPair(mcc, mnc)
            }
            .map {
                val mnc = it.mnc.let {
                    if (it.length > 1 && it.startsWith("0")) it.drop(1) else it
                }
                MccMncPair(it.mcc, mnc)
            }

        if (allowedMccMncPairs.isEmpty()) return false

        for (allowedMccMncPair in allowedMccMncPairs) {
            if (allowedMccMncPair == normalizedSimMccMnc) {
                // While roaming, a code match alone is enough; otherwise a failed name check moves
                // on to the next configured pair.
                return if (!telephonyInfo.telephonyManager.isNetworkRoaming) {
                    val simOperatorName =
                        telephonySimSlotInfo.subscriptionManagerProvider.get()
                            .getActiveSubscriptionInfoForSimSlotIndex(slotIndex)
                            ?.carrierName
                            ?.toString()
                            .orEmpty()
                            .uppercase(Locale.getDefault())

                    val expectedOperatorName = (getOperatorName.value as Context).getString(StringIds.operator_name).uppercase(Locale.getDefault())

                    // Both names are uppercased with the default locale, so this containment test
                    // ignores case; a null carrier name becomes empty and matches only an empty
                    // expected name.
                    if (simOperatorName.contains(expectedOperatorName)) {
                        true
                    } else {
                        continue
                    }
                } else {
                    true
                }
            }
        }
        return false
    }
}
