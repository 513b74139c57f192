package com.elrefen.topaz.data

/** Why the Topaz configuration could not be read. */
sealed class TopazError {
    /** The request for it failed. */
    object RequestFailed : TopazError()
}
