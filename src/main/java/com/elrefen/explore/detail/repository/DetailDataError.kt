package com.elrefen.explore.detail.repository

/**
 * The kind of errors that can occur when the app requests a detail.
 */
sealed class DetailDataError : Exception() {

    /**
     * Each case is a singleton, so a `when` over this sealed class can match every error kind
     * exhaustively.
     */
    object GenericError : DetailDataError()

    object TransientError : DetailDataError()

    object UserPendingActivationError : DetailDataError()

    object UserTerminatedError : DetailDataError()
}
