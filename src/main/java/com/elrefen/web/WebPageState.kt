package com.elrefen.web

/**
 * Where the page of a web screen is: loading (for one of several reasons), failed, or loaded.
 */
sealed class WebPageState {

    sealed class Loading : WebPageState() {
        object Initializing : Loading()
        object PageLoading : Loading()
        object Refreshing : Loading()
        object SessionRenew : Loading()
        object WaitingForJsWhileRefreshing : Loading()
        object WaitingForNewUserConfiguration : Loading()
        object ExternalSessionRenew : Loading()
        object WaitForJsToRemoveSpinner : Loading()
    }

    data class Error(val reason: String?) : WebPageState()

    object Loaded : WebPageState()
}
