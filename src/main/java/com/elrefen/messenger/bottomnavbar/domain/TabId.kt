package com.elrefen.messenger.bottomnavbar.domain

/**
 * The id of a tab of the bottom navigation bar, as the server names it (for example "explore").
 * Equal ids are equal keys, so a tab's state can be kept in a map by its id.
 */
data class TabId(@JvmField val value: String) {

    companion object {
        /**
         * The id as the logs show it, the same text as [toString] of a TabId holding it.
         */
        @JvmStatic
        fun formatId(id: String): String = "TabId(value=$id)"
    }
}
