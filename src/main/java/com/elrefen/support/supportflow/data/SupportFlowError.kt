/*
 * Kinds of support-flow failure, each a single object that can be thrown.
 */
package com.elrefen.support.supportflow.data

sealed class SupportFlowError: Throwable() {
    object ConnectivityError: SupportFlowError()
    object UnknownError: SupportFlowError()
    object NoDataError: SupportFlowError()
}
