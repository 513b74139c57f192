package unnamed

import kotlinx.coroutines.flow.Flow

/** Whether Topaz can run on this device. */
class IsTopazSupported(private val topazSdk: TopazSdk) {
    operator fun invoke(): Boolean = topazSdk.isSupported()
}

/** The Topaz token of this device, or null when there is none. */
class GetTopazToken(private val topazSdk: TopazSdk) {
    operator fun invoke(): String? = topazSdk.getToken()
}

/** The sync ids Topaz reports. */
class GetTopazSyncId(private val topazSdk: TopazSdk) {
    operator fun invoke(): Flow<String> = topazSdk.syncIds
}

/** Whether some user is logged in on this device. */
class IsAnyUserLoggedIn(private val hasLoggedAccount: LoggedAccountProvider) {
    operator fun invoke(): Boolean = hasLoggedAccount.get()
}
