/*
 * A single exception object with no message, separate from DetailDataError.UserTerminatedError.
 */
package com.elrefen.explore.content.repository

object UserTerminatedError : Exception()
