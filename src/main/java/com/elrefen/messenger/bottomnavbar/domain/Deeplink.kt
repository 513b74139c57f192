package com.elrefen.messenger.bottomnavbar.domain

/**
 * A deep link a tab handles: the pattern that a link's whole path must match for the tab to open it.
 */
data class Deeplink(@JvmField val regex: String)
