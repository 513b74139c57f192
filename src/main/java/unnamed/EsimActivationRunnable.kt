package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager

import com.elrefen.commons.log.Logger
import com.elrefen.esim.domain.EsimActivationFlowResult
import com.elrefen.storage.tweaks.domain.TweakId

/**
 * Runs one of three actions picked by caseIndex and casts target to the type that action needs, so
 * a target of the wrong type makes the cast throw ClassCastException.
 */
class EsimActivationRunnable(
    val target: Any,
    val caseIndex: Int,
) : Runnable {
	override fun run() {
		when (caseIndex) {
			0 -> {
				target as EsimInstallViewModel
				// The install-button event is tracked before the download starts.
				target.analyticsTracker.track(
						target.resourceProvider.getString(R.string.esim_flow_install_button)
				)
				downloadSubscriptions(target.activationFlowHolder.value as EsimActivationFlow)
			}
			1 -> {
				target as DeviceAuthenticationRefresher
				target.refresh()
			}
			else -> {
				target as LoadingScreen
				target.prepareLoading()
				target.showLoading(
						target.getString(R.string.generic_loading), false
				)
			}
		}
	}

	private fun downloadSubscriptions(activationFlow: EsimActivationFlow) {
		val tweaks = activationFlow.tweaks
		val dispatcher = activationFlow.dispatcher
		// A tweak may replace the real download with a simulated result
		val tweak = (tweaks.repository as TweakRepository).get(TweakId.ESIM_OVERRIDE_ACTIVATION_FLOW_RESULT)
		// REAL is the default, and only a non-null tweak value replaces it.
		var flowResult: Any = EsimActivationFlowResult.REAL.toString()
		val override = tweak.value
		if (override != null) {
			flowResult = override
		}
		// valueOf throws IllegalArgumentException if the tweak holds a string that names no
		// constant, and the cast throws if the value is not a String.
		when (EsimActivationFlowResult.valueOf(flowResult as String)) {
			EsimActivationFlowResult.REAL -> {
				activationFlow.events.onNext(EsimActivationEvent.Started(activationFlow.flowId))
				val downloader = activationFlow.downloader
				val activationCode = activationFlow.activationCode
				val onSubscriptionDownloadSuccess = SubscriptionDownloadSuccessHandler(activationFlow, 2)
				val onSubscriptionDownloadError = SubscriptionDownloadErrorHandler(activationFlow, 1)
				val onRefreshSubscriptions = SubscriptionRefreshHandler(activationFlow, 2)
				val context = downloader.context as Context
				Logger.debug("DownloadEsimSubscription", "Invoked")
				val receiver = SubscriptionDownloadReceiver(
						downloader, onSubscriptionDownloadError, onSubscriptionDownloadSuccess, onRefreshSubscriptions
				)
				val action = ActionNames.of(context.packageName, "download_subscription")
				// The receiver is registered before the download is requested so the result
				// broadcast can reach it, and only senders holding the package's BROADCAST
				// permission are accepted.
				Receivers.register(context, receiver, IntentFilter(action), context.packageName + ".permission.BROADCAST")
				val subscription = DownloadableSubscription.forActivationCode(activationCode)
				Logger.debug("DownloadEsimSubscription", "Subscription downloaded")
				// The action matches the registered filter, so the result broadcast is delivered
				// to the receiver above.
				val intent = Intent(ActionNames.of(context.packageName, "download_subscription"))
				val sdkInt = Build.VERSION.SDK_INT
				// From Android 12 a PendingIntent must declare its mutability, and FLAG_MUTABLE
				// lets the system add result extras to the intent.
				val flags = if (sdkInt >= Build.VERSION_CODES.S) {
					PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
				} else {
					PendingIntent.FLAG_UPDATE_CURRENT
				}
				// Request code 1 with FLAG_UPDATE_CURRENT means repeated downloads reuse and
				// update one PendingIntent; from Android 14 a mutable implicit intent also needs
				// FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT, or creation throws.
				val broadcast = PendingIntent.getBroadcast(
						context, 1, intent, if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) flags or PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT else flags
				)
				val euiccManager = context.getSystemService("euicc") as EuiccManager
				EuiccCompat.downloadSubscription(euiccManager, subscription, broadcast)
				Logger.debug("DownloadEsimSubscription", "downloadSubscription")
			}
			// The simulated outcomes bypass the eUICC and the receiver and run a coroutine on the
			// flow's dispatcher instead.
			EsimActivationFlowResult.FAKE_SUCCESS -> {
				val result = FakeDownloadSuccess(activationFlow, 0)
				CoroutineBuilders.launch(
						CoroutineScopes.create(dispatcher),
						null,
						null,
						FakeDownloadCoroutine(activationFlow, result, null),
						3
				)
			}
			EsimActivationFlowResult.FAKE_ERROR -> {
				val result = FakeDownloadError(activationFlow, 0)
				CoroutineBuilders.launch(
						CoroutineScopes.create(dispatcher),
						null,
						null,
						FakeDownloadCoroutine(activationFlow, result, null),
						3
				)
			}
		}
	}

}
