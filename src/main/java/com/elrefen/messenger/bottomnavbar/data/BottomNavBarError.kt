package com.elrefen.messenger.bottomnavbar.data

/**
 * Why the tabs of the bottom navigation bar could not be refreshed: no connection, the server
 * sent no tabs, or any other failure.
 */
sealed class BottomNavBarError {
    object Offline : BottomNavBarError()

    object NoTabs : BottomNavBarError()

    object Generic : BottomNavBarError()
}
