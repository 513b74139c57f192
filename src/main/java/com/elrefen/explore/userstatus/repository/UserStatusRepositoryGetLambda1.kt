/*
 * Function object that receives a user status API error and reads UserStatusDataError's error code
 * before throwing.
 */
package com.elrefen.explore.userstatus.repository

import unnamed.UserStatusApiError

internal class UserStatusRepositoryGetLambda1 : (UserStatusApiError) -> Any? {
    override fun invoke(error: UserStatusApiError): Any? {
        val errorCode = UserStatusDataError.userStatusErrorCode
        throw NullPointerException()
    }
}
