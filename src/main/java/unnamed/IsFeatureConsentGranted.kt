package unnamed

import kotlinx.coroutines.flow.Flow

/** Whether the user consents to a feature, now and on every change. */
class IsFeatureConsentGranted(private val consentGranted: Flow<Boolean>) {
    operator fun invoke(): Flow<Boolean> = consentGranted
}
