package unnamed

import com.elrefen.messenger.bottomnavbar.data.BottomNavBarError
import com.elrefen.messenger.bottomnavbar.domain.RefreshBottomNavBarTabs

/**
 * The open area's session check: the bottom bar's tabs are fetched for it. No connection is the
 * passive signal, no tabs the active one and any other failure the deferred one.
 */
internal class TabsRefreshValidator(private val refreshBottomNavBarTabs: RefreshBottomNavBarTabs) : SessionValidator {

    override suspend fun validate(): ResultWrapper<ExtrasMarker, Unit> = when (val result = refreshBottomNavBarTabs()) {
        is ApiResult.Failure -> ResultWrapper.ResultError(
            when (result.error) {
                BottomNavBarError.Offline -> ExtrasMarker.PassiveSignal.INSTANCE
                BottomNavBarError.NoTabs -> ExtrasMarker.ActiveSignal.INSTANCE
                BottomNavBarError.Generic -> ExtrasMarker.DeferredSignal.INSTANCE
            },
        )
        is ApiResult.Success -> ResultWrapper.ResultValue(Unit)
    }
}
