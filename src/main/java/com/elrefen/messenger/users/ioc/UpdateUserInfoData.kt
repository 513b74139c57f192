/*
 * Subscribes to a stream of UserData and writes each value it delivers into the user info store.
 */
package com.elrefen.messenger.users.ioc

import unnamed.UserData
import unnamed.UserInfo
import unnamed.ValueStream

class UpdateUserInfoData(
    private val userInfo: UserInfo
) {
    fun update(authenticatedScope: ValueStream<UserData>) {
        authenticatedScope.subscribe {
            userInfo.store.update(it)
        }
    }
}
